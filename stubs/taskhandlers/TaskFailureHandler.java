// Compile-only stand-in for play-services-tasks' OnFailureListener as zzk calls it (a library internal); no job runs through it.
package taskhandlers;

public interface TaskFailureHandler {
    void onFailure(Exception exception);
}
