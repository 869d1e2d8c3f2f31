// Compile-only stand-in for play-services-tasks' Task as its completion listeners read it (a library internal); no job runs through it.
package taskresult;

public class TaskResult {
    public Exception getException() {
        return null;
    }
}
