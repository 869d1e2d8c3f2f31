// Compile-only stand-in for Guava's AbstractFuture with its hidden value (a library internal); no job runs through it.
package app.tasks;

public class BaseFuture {
    public Object value;

    public boolean set(Object value) {
        // Always false here; Guava returns true when this call completes the future.
        return false;
    }

    public boolean setException(Throwable throwable) {
        return false;
    }

    public boolean setFuture(Object future) {
        return false;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }
}
