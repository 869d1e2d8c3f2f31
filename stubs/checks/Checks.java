// Compile-only stand-in for play-services-basement's Preconditions (a library internal); no job runs through it.
package checks;

public class Checks {
    public static void checkMainThread() {
    }

    public static Object checkNotNull(Object reference) {
        return reference;
    }
}
