// Compile-only stand-in for media3's DefaultAnalyticsCollector (a library internal); no job runs through it.
package analytics;

import player.PlayerInstance;

import source.QueueItem;

import standin.app.database.insert.QueueRepository;

public class PlaybackState {
    public PlayerInstance player;
    public QueueRepository queueRepository;

    public void reportLoadError(Integer windowIndex, QueueItem mediaPeriodId, Exception error) {
    }
}
