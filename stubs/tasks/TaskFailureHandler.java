// Compile-only stand-in for play-services-tasks' OnFailureListener (a library internal); no job runs through it.
package tasks;

public interface TaskFailureHandler {
}
