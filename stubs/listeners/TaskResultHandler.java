// Compile-only stand-in for play-services-tasks' OnCompleteListener (a library internal); no job runs through it.
package listeners;

import tasks.TaskResult;

public interface TaskResultHandler {
    void onResult(TaskResult task);
}
