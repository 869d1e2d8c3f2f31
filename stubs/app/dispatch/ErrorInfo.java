// Compile-only stand-in for media3's DrmSessionEventListener.EventDispatcher (a library internal); no job runs through it.
package app.dispatch;

public class ErrorInfo {
    public int windowIndex;
    public Object periodId;
}
