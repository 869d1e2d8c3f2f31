// Compile-only stand-in for media3's Timeline as ExoPlayerImpl reads it (a library internal); no job runs through it.
package player;

public class MediaTimeline {
    public boolean isEmpty() {
        return false;
    }

    public TimelinePeriod getPeriodByUid(Object uid, TimelinePeriod period) {
        return period;
    }
}
