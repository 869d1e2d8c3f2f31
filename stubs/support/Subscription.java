// Compile-only stand-in for a subscription pair of androidx.media's MediaBrowserServiceCompat (a library internal); no job runs through it.
package support;

public class Subscription {
    public Object binder;
}
