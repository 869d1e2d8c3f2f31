// Compile-only stand-in for media3's MediaMetricsListener (a library internal); no job runs through it.
package metrics;

import android.media.metrics.PlaybackSession;

public class MetricsReporter {
    public PlaybackSession playbackSession;
}
