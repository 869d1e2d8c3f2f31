// Compile-only stand-in for androidx.collection's ArrayMap key iterator (IndexBasedArrayIterator, a library internal); no job runs through it.
package collection;

public class MapIterator {
    public boolean hasNext() {
        return false;
    }

    public Object next() {
        return null;
    }
}
