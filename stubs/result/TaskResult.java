// Compile-only stand-in for play-services-tasks' Task implementation with its hidden members (a library internal); no job runs through it.
package result;

public class TaskResult {
    public Object listenerQueue;

    public void setFailure(Exception exception) {
    }

    public void addListener(Object listener) {
    }

    public void start() {
    }
}
