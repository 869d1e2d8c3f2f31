// Compile-only stand-in for Guava's ImmutableList (a library internal); no job runs through it.
package e5;

public class P_2 {
}
