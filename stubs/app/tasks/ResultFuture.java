// Compile-only stand-in for Guava's SettableFuture / ListenableFuture as library roles read it (a library internal); no job runs through it.
package app.tasks;

import java.util.concurrent.Executor;

public class ResultFuture extends BaseFuture {
    /**
     * Never runs the listener; Guava's runs it on completion.
     */
    public void addListener(Runnable listener, Executor executor) {
    }
}
