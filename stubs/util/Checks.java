// Compile-only stand-in for media3's Assertions (a library internal); no job runs through it.
package util;

public class Checks {
    public static Object checkNotNull(Object reference, String message) {
        return reference;
    }

    public static void checkState(boolean expression) {
    }
}
