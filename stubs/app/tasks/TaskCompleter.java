// Compile-only stand-in for Guava's FutureCallback as Futures.CallbackListener calls it (a library internal); no job runs through it.
package app.tasks;

public class TaskCompleter {
    public void setException(Throwable throwable) {
    }

    public void setResult(Object result) {
    }
}
