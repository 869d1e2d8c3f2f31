// Compile-only stand-in for Guava's ImmutableSet (a library internal); no job runs through it.
package e5;

public class U_2 {
    public static int chooseTableSize(int setSize) {
        return 0;
    }
}
