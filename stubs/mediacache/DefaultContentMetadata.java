// Compile-only stand-in for media3's DefaultContentMetadata (a library internal); no job runs through it.
package mediacache;

import java.util.HashMap;
import java.util.Map;

public class DefaultContentMetadata {
    public static DefaultContentMetadata c;
    public Map<String, byte[]> b;

    public DefaultContentMetadata(HashMap<String, byte[]> metadata) {
    }
}
