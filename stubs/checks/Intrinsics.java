// Compile-only stand-in for Kotlin's Intrinsics.checkNotNullParameter as a library's compiled Kotlin calls it (a library internal); no job runs through it.
package checks;

public class Intrinsics {
    public static void checkNotNullParameter(Object value, String name) {
    }
}
