// Compile-only stand-in for play-services-tasks' completion-listener holders zzh/zzj (a library internal); no job runs through it.
package taskhandlers;

public class TaskSourceHolder {
    public Object lock;
    public Object handler;
}
