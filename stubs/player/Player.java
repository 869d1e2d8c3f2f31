// Compile-only stand-in for media3's Player (a library internal); no job runs through it.
package player;

import timeline.Timeline;

public class Player {
    public Timeline getCurrentTimeline() {
        return null;
    }

    public int getCurrentPeriodIndex() {
        return 0;
    }

    public boolean isPlayingAd() {
        return false;
    }

    public long getContentPosition() {
        return 0;
    }

    public int getCurrentAdGroupIndex() {
        return 0;
    }

    public int getCurrentAdIndexInAdGroup() {
        return 0;
    }
}
