// Compile-only stand-in for androidx.collection's ArrayMap key set (MapCollections.KeySet, a library internal); no job runs through it.
package collection;

import java.util.Iterator;

public class MapKeySet {
    public Iterator iterator() {
        return null;
    }
}
