// Compile-only stand-in for media3 exoplayer's PlaybackInfo (a library internal); no job runs through it.
package engine;

import player.MediaTimeline;

import source.PeriodId;

public class PlaybackInfo {
    public MediaTimeline timeline;
    public PeriodId periodId;
    public long discontinuityStartPositionUs;
    public long positionUs;
}
