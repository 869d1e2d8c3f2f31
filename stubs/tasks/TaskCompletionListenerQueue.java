// Compile-only stand-in for play-services-tasks' listener queue (a library internal); no job runs through it.
package tasks;

public class TaskCompletionListenerQueue {
    public void i(Object listener) {
    }
}
