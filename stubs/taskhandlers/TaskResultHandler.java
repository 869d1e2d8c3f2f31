// Compile-only stand-in for play-services-tasks' OnCompleteListener as zzi calls it (a library internal); no job runs through it.
package taskhandlers;

import taskresult.TaskResult;

public interface TaskResultHandler {
    void onComplete(TaskResult task);
}
