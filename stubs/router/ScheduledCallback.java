// Compile-only stand-in for mediarouter's RegisteredMediaRouteProviderWatcher (a library internal); no job runs through it.
package router;

public class ScheduledCallback {
    public Object task;
    public Object handler;
}
