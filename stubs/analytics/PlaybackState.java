// Compile-only stand-in for media3's DefaultAnalyticsCollector (a library internal); no job runs through it.
package analytics;

import androidx.media3.common.Player;

import androidx.media3.common.util.ListenerSet;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import standin.app.database.insert.QueueRepository;

public class PlaybackState {
    public Player player;
    public QueueRepository queueRepository;
    public ListenerSet listeners;

    public void reportLoadError(Integer windowIndex, MediaPeriodId mediaPeriodId, Exception error) {
    }

    /**
     * Returns null in this stub, whereas DefaultAnalyticsCollector builds an EventTime for the
     * current media period.
     */
    public Object generateCurrentPlayerMediaPeriodEventTime() {
        return null;
    }

    /**
     * Does nothing here; the library records the event time and passes the event to the listeners.
     */
    public void sendEvent(Object eventTime, int eventFlag, analytics.ListenerEvent event) {
    }
}
