// Compile-only stand-in for media3-exoplayer-hls's HlsSampleStreamWrapper (a library internal); no job runs through it.
package app.profile;

import androidx.media3.exoplayer.source.TrackGroupArray;

public class ProfileTask {
    public TrackGroupArray groups;

    public void ensurePrepared() {
    }
}
