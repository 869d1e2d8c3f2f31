// Compile-only stand-in for androidx.collection's SimpleArrayMap (a library internal); no job runs through it.
package arraymaps;

public class SmallMap {
    public Object get(Object key) {
        return null;
    }

    public Object put(Object key, Object value) {
        return null;
    }
}
