// Compile-only stand-in for media3-exoplayer-hls's HlsMediaPeriod (a library internal); no job runs through it.
package app.profile;

import androidx.media3.exoplayer.source.TrackGroupArray;

public class ProfileSession {
    public Callback callback;
    public int pendingCount;
    public ProfileTask[] tasks;
    public TrackGroupArray snapshot;

    public interface Callback {
        void onContinueLoadingRequested(ProfileSession session);

        void onPrepared(ProfileSession session);
    }
}
