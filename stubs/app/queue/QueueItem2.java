// Compile-only stand-in for media3-exoplayer-hls's HlsSampleStreamWrapper.Callback (a library internal); no job runs through it.
package app.queue;

import app.profile.ProfileTask;

public interface QueueItem2 {
    void unregisterCallback(ProfileTask data);
}
