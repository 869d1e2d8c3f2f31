// Compile-only stand-in for media3-session's SessionResult (a library internal); no job runs through it.
package session;

public class TaskResult {
    public TaskResult(int resultCode) {
    }
}
