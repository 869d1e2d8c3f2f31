// Compile-only stand-in for Guava's RegularImmutableMap (a library internal); no job runs through it.
package collect;

import collections.ItemResolver;

/**
 * Stores nothing: every query gives zero, false or null, and put, remove and clear return quietly
 * where Guava throws UnsupportedOperationException.
 */
public class RegularImmutableMap extends ItemResolver {
    public static RegularImmutableMap EMPTY;

    public RegularImmutableMap(Object hashTable, Object[] alternatingKeysAndValues, int size) {
    }

    public static Object createHashTable(Object[] alternatingKeysAndValues, int n, int tableSize, int keyOffset) {
        return null;
    }

    // java.util.Map's abstract methods, which the stand-in must declare to be instantiable.
    public int size() {
        return 0;
    }

    public boolean isEmpty() {
        return false;
    }

    public boolean containsKey(Object key) {
        return false;
    }

    public boolean containsValue(Object value) {
        return false;
    }

    public Object get(Object key) {
        return null;
    }

    public Object put(Object key, Object value) {
        return null;
    }

    public Object remove(Object key) {
        return null;
    }

    public void putAll(java.util.Map map) {
    }

    public void clear() {
    }

    public java.util.Set keySet() {
        return null;
    }

    public java.util.Collection values() {
        return null;
    }

    public java.util.Set entrySet() {
        return null;
    }
}
