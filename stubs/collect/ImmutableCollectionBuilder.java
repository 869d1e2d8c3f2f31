// Compile-only stand-in for Guava's ImmutableCollection.Builder (a library internal); no job runs through it.
package collect;

public class ImmutableCollectionBuilder {
    /**
     * Gives 0 here; Guava returns at least minCapacity.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        return 0;
    }
}
