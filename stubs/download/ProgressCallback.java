// Compile-only stand-in for media3's CacheWriter.ProgressListener (a library internal); no job runs through it.
package download;

public interface ProgressCallback {
    void onProgress(long requestLength, long bytesCached, long newBytesCached);
}
