// Compile-only stand-in for media3's Downloader.ProgressListener (a library internal); no job runs through it.
package cache;

public interface CacheProgressListener {
    void onProgressChanged(long contentLength, long bytesDownloaded, float percentDownloaded);
}
