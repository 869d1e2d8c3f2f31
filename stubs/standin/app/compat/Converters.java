// Compile-only stand-in for app.compat.Converters as media.ActionRunnable's library roles 1 and 2 read it (media3-session's legacy MediaBrowserServiceCompat ServiceCallbacksCompat and ServiceBinderImpl; payload is the in-tree class's delegate); no job runs through it.
package standin.app.compat;

public class Converters {
    public Object payload;
}
