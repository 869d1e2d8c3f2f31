// Compile-only stand-in for a subscription pair of media3-session's legacy MediaBrowserServiceCompat (androidx.media3.session.legacy, a library internal); no job runs through it.
package support;

public class Subscription {
    public Object binder;
}
