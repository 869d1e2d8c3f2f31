// Compile-only stand-in for Glide's util.Preconditions (a library internal); no job runs through it.
package toolkit;

public class Checks {
    public static Object checkNotNull(Object arg, String message) {
        return null;
    }
}
