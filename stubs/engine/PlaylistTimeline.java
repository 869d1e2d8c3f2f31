// Compile-only stand-in for media3's PlaylistTimeline (a library internal); no job runs through it.
package engine;

import player.MediaTimeline;

public class PlaylistTimeline extends MediaTimeline {
    public MediaTimeline[] timelines;
}
