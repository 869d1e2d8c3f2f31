// Compile-only stand-in for Guava's InternalFutureFailureAccess (a library internal); no job runs through it.
package futures;

public interface FailureFuture {
    Throwable getFailure();
}
