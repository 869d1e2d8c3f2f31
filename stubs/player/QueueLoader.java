// Compile-only stand-in for media3's MediaPeriodQueue (a library internal); no job runs through it.
package player;

import analytics.PlaybackState;

public class QueueLoader {
    public PlaybackState playbackState;
}
