// Compile-only stand-in for Guava's AbstractFuture as MoreExecutors.rejectionPropagatingExecutor takes it (a library internal); no job runs through it.
package tasks;

public class TaskCallback {
}
