// Compile-only stand-in for media3's DrmSessionEventListener (a library internal); no job runs through it.
package app.dispatch;

public interface CaptionDatabase {
    void reportError(int windowIndex, Object mediaPeriodId, Exception error);
}
