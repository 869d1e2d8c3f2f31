// Compile-only stand-in for play-services-tasks' TaskCompletionSource with its hidden task (a library internal); no job runs through it.
package tasks;

import result.TaskResult;

public class ResultSource {
    public TaskResult task;

    /**
     * Completes nothing here.
     */
    public void setResult(Object result) {
    }

    public void setFailure(Exception exception) {
    }
}
