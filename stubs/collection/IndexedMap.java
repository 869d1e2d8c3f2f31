// Compile-only stand-in for androidx.collection's SimpleArrayMap with its hidden size field (a library internal); no job runs through it.
package collection;

public class IndexedMap {
    public int size;

    public Object valueAt(int index) {
        return null;
    }

    public Object get(Object key) {
        return null;
    }
}
