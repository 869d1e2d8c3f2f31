// Compile-only stand-in for Guava's ImmutableSet (a library internal); no job runs through it.
package collect;

public class ImmutableSet {
    /**
     * Gives 0 here; Guava returns a power of two.
     */
    public static int chooseTableSize(int setSize) {
        return 0;
    }
}
