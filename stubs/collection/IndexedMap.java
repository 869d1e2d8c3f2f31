// Compile-only stand-in for androidx.collection's ArrayMap with SimpleArrayMap's hidden size field (a library internal); no job runs through it.
package collection;

import java.util.Set;

public class IndexedMap {
    public int size;

    public Object valueAt(int index) {
        return null;
    }

    public Object get(Object key) {
        return null;
    }

    public Object remove(Object key) {
        return null;
    }

    public Set keySet() {
        return null;
    }
}
