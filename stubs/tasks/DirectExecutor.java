// Compile-only stand-in for Guava's DirectExecutor (a library internal); no job runs through it.
package tasks;

import java.util.concurrent.Executor;

public class DirectExecutor {
    public static Executor INSTANCE;
}
