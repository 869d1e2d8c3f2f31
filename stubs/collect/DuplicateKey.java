// Compile-only stand-in for Guava's ImmutableMap.Builder.DuplicateKey (a library internal); no job runs through it.
package collect;

public class DuplicateKey {
    public RuntimeException exception() {
        return null;
    }
}
