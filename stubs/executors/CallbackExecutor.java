// Compile-only stand-in for Guava's rejection-propagating executor in MoreExecutors (a library internal); no job runs through it.
package executors;

import java.util.concurrent.Executor;

import com.google.common.util.concurrent.AbstractFuture;

public class CallbackExecutor implements Executor {
    public CallbackExecutor(Executor delegate, AbstractFuture future, int kind) {
    }

    /**
     * Never runs command; the library hands it to the delegate.
     */
    @Override
    public void execute(Runnable command) {
    }
}
