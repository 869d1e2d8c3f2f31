// Compile-only stand-in for Guava's ImmutableCollection.Builder (a library internal); no job runs through it.
package e5;

public class J_2 {
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        return 0;
    }
}
