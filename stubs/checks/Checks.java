// Compile-only stand-in for play-services-basement's Preconditions.checkMainThread, called here without its message (a library internal); no job runs through it.
package checks;

public class Checks {
    /**
     * Never throws here; the library throws IllegalStateException off the main thread.
     */
    public static void checkMainThread() {
    }
}
