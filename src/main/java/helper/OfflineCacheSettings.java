package helper;

/** The app's offline-cache setting: how stale a cached response may be when offline. */
public class OfflineCacheSettings {
    /** Max-stale in seconds for the Cache-Control header of offline requests. */
    public int maxStale;
}
