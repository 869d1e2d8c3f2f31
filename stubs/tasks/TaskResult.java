// Compile-only stand-in for play-services-tasks' Task (a library internal); no job runs through it.
package tasks;

public class TaskResult {
    public boolean isSuccessful() {
        return false;
    }

    public Object getResult() {
        return null;
    }
}
