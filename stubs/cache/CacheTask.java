// Compile-only stand-in for media3's ProgressiveDownloader (a library internal); no job runs through it.
package cache;

public class CacheTask {
    public CacheProgressListener listener;
}
