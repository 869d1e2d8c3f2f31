// Compile-only stand-in for Guava's ListenableFuture as Futures.CallbackListener reads it (a library internal); no job runs through it.
package app.tasks;

public class ResultFuture {
}
