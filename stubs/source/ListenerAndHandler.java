// Compile-only stand-in for media3's MediaSourceEventListener.EventDispatcher.ListenerAndHandler (a library internal); no job runs through it.
package source;

public class ListenerAndHandler {
    public android.os.Handler handler;
    public Object listener;
}
