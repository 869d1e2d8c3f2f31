// Compile-only stand-in for Guava's SettableFuture (a library internal); no job runs through it.
package concurrent;

import app.tasks.BaseFuture;

import java.util.concurrent.Executor;

public class ResultFuture extends BaseFuture {
    public boolean setValue(Object value) {
        return false;
    }

    public void whenDone(Runnable listener, Executor executor) {
    }
}
