// Compile-only stand-in for Kotlin's StringsKt (a library internal); no job runs through it.
package R5;

public class o_2 {
    public static boolean J(String string, String suffix, boolean ignoreCase) {
        return false;
    }
}
