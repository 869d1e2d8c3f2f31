// Compile-only stand-in for app.database.insert.QueueRepository's library role (media3's DefaultAnalyticsCollector.MediaPeriodQueueTracker) under the member names that app.dispatch.DispatchRunnable kind 20 reads; no job runs through it.
package standin.app.database.insert;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.Timeline;

import player.PlayerInstance;

import source.QueueItem;

public class QueueRepository {
    public Object items;
    public Object firstItem;
    public Object selectedItem;
    public Object currentItem;
    public Object window;

    public static QueueItem findCurrentItem(PlayerInstance player, ImmutableList queue, QueueItem playingItem, Timeline.Period period) {
        return null;
    }

    public void refresh(Object timeline) {
    }
}
