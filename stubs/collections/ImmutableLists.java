// Compile-only stand-in for Guava's ImmutableList (a library internal); no job runs through it.
package collections;

public class ImmutableLists {
    public boolean isEmpty() {
        return false;
    }

    public int size() {
        return 0;
    }

    public Object get(int index) {
        return null;
    }

    public boolean contains(Object object) {
        return false;
    }
}
