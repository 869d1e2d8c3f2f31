// Compile-only stand-in for Guava's ListenableFuture (a library internal); no job runs through it.
package concurrent;

import java.util.concurrent.Future;

public interface ListenableTask extends Future {
}
