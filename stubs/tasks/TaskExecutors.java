// Compile-only stand-in for play-services-tasks' TaskExecutors (a library internal); no job runs through it.
package tasks;

import java.util.concurrent.Executor;

public class TaskExecutors {
    public static Executor mainThread;
}
