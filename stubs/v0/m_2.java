// Compile-only stand-in for media3's CachedContent (a library internal); no job runs through it.
package v0;

import java.util.ArrayList;
import java.util.TreeSet;

public class m_2 {
    public int a;
    public TreeSet c;
    public ArrayList d;

    public m_2(int id, String key, q_2 metadata) {
    }
}
