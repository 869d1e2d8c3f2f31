// Compile-only stand-in for Guava's ImmutableList (a library internal); no job runs through it.
package collections;

public class ItemList {
    public boolean isEmpty() {
        return false;
    }

    public Object get(int index) {
        return null;
    }
}
