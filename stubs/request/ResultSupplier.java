// Compile-only stand-in for the Callable that androidx.core's RequestExecutor.ReplyRunnable calls (a library internal); no job runs through it.
package request;

public interface ResultSupplier {
    Object call() throws Exception;
}
