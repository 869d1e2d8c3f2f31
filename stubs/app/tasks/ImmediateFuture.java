// Compile-only stand-in for Guava's ImmediateFuture (a library internal); no job runs through it.
package app.tasks;

import java.util.concurrent.Executor;

public class ImmediateFuture {
    /**
     * Never runs the listener; Guava's runs it at once.
     */
    public void addListener(Runnable listener, Executor executor) {
    }
}
