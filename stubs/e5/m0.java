// Compile-only stand-in for Guava's RegularImmutableList (a library internal); no job runs through it.
package e5;

public class m0 {
    public static P_2 j;
}
