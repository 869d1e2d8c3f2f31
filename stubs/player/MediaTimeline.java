// Compile-only stand-in for media3's Timeline as ExoPlayerImpl reads it (a library internal); no job runs through it.
package player;

public class MediaTimeline {
    /**
     * isEmpty is always false and getPeriodByUid returns the period unfilled; media3 checks for
     * windows and fills the period.
     */
    public boolean isEmpty() {
        return false;
    }

    public androidx.media3.common.Timeline.Period getPeriodByUid(Object uid, androidx.media3.common.Timeline.Period period) {
        return period;
    }
}
