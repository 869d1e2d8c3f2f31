// Compile-only stand-in for media3-exoplayer's TrackGroupArray (a library internal here); no job runs through it.
package app.queue;

import app.playback.PlaybackItem;

public class QueueSnapshot {
    public int length;

    public QueueSnapshot(PlaybackItem[] items) {
    }

    public PlaybackItem get(int index) {
        return null;
    }
}
