// Compile-only stand-in for Guava's RegularImmutableList (a library internal); no job runs through it.
package collect;

public class IndexedList {
    public int size;

    public Object get(int index) {
        return null;
    }
}
