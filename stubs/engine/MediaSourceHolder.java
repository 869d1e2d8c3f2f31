// Compile-only stand-in for media3's ExoPlayerImpl.MediaSourceHolderSnapshot (a library internal); no job runs through it.
package engine;

import player.MediaTimeline;

public class MediaSourceHolder {
    public MediaTimeline timeline;
}
