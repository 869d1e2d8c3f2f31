// Compile-only stand-in for media3-exoplayer-hls's HlsSampleStreamWrapper (a library internal); no job runs through it.
package app.profile;

import app.queue.QueueSnapshot;

public class ProfileTask {
    public QueueSnapshot groups;

    public void ensurePrepared() {
    }
}
