// Compile-only stand-in for Guava's AsyncFunction (a library internal); no job runs through it.
package app.tasks;

import com.google.common.util.concurrent.ListenableFuture;

public interface ResultFunction {
    ListenableFuture apply(Object input) throws Exception;
}
