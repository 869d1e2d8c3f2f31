// Compile-only stand-in for play-services-tasks' failure completion listener (a library internal); no job runs through it.
package tasks;

import java.util.concurrent.Executor;

public class TaskSourceHolder {
    public TaskSourceHolder(Executor executor, TaskFailureHandler handler) {
    }
}
