// Compile-only stand-in for Guava's DirectExecutor (a library internal); no job runs through it.
package concurrent;

import java.util.concurrent.Executor;

public class Direct {
    public static Executor INSTANCE;
}
