// Compile-only stand-in for Guava's ImmutableList (a library internal); no job runs through it.
package collect;

public abstract class FrozenList {
    public static FrozenListBuilder builder() {
        return null;
    }

    public int size() {
        return 0;
    }

    public Object get(int index) {
        return null;
    }
}
