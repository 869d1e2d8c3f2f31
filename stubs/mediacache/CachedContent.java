// Compile-only stand-in for media3's CachedContent (a library internal); no job runs through it.
package mediacache;

import java.util.ArrayList;
import java.util.TreeSet;

public class CachedContent {
    public int a;
    public TreeSet c;
    public ArrayList d;

    public CachedContent(int id, String key, mediacache.DefaultContentMetadata metadata) {
    }
}
