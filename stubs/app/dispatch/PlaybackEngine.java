// Compile-only stand-in for media3's DefaultDrmSessionManager with its hidden members (a library internal); no job runs through it.
package app.dispatch;

import android.os.Looper;

import java.util.Set;

import androidx.media3.common.Format;

public class PlaybackEngine {
    public int state;
    public Looper looper;
    public Set pending;

    public Object acquire(Looper playbackLooper, Object eventDispatcher, Format format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
        return null;
    }
}
