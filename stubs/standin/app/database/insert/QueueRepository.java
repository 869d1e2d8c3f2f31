// Compile-only stand-in for app.database.insert.QueueRepository's library role (media3's DefaultAnalyticsCollector.MediaPeriodQueueTracker) under the member names that app.dispatch.DispatchRunnable kind 20 reads; no job runs through it.
package standin.app.database.insert;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.Timeline;

import androidx.media3.common.Player;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

public class QueueRepository {
    public Object items;
    public Object firstItem;
    public Object selectedItem;
    public Object currentItem;
    public Object window;

    public static MediaPeriodId findMatchingItem(Player player, ImmutableList queue, MediaPeriodId playingItem, Timeline.Period period) {
        return null;
    }

    public void updateSelection(Timeline timeline) {
    }
}
