// Compile-only stand-in for media3's DefaultContentMetadata (a library internal); no job runs through it.
package v0;

import java.util.HashMap;
import java.util.Map;

public class q_2 {
    public static q_2 c;
    public Map<String, byte[]> b;

    public q_2(HashMap<String, byte[]> metadata) {
    }
}
