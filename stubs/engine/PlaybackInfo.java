// Compile-only stand-in for media3 exoplayer's PlaybackInfo (a library internal); no job runs through it.
package engine;

import player.MediaTimeline;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

public class PlaybackInfo {
    public MediaTimeline timeline;
    public MediaPeriodId periodId;
    public long discontinuityStartPositionUs;
    public long positionUs;
}
