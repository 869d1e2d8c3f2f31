// Compile-only stand-in for Guava's ImmutableMap.Builder.DuplicateKey (a library internal); no job runs through it.
package e5;

public class Q_2 {
    public RuntimeException exception() {
        return null;
    }
}
