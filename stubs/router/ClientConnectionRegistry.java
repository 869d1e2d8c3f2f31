// Compile-only stand-in for mediarouter's MediaRouter statics (a library internal); no job runs through it.
package router;

public class ClientConnectionRegistry {
    /**
     * Never throws here; mediarouter throws IllegalStateException when called off the main thread.
     */
    public static void checkCallingThread() {
    }

    public static GlobalRouter getGlobalRouter() {
        return null;
    }
}
