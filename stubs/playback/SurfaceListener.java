// Compile-only stand-in for media3's ExoPlayerImpl.ComponentListener (a library internal); no job runs through it.
package playback;

import android.view.Surface;

public class SurfaceListener {
    public Target player;

    public static class Target {
        public void attachSurface(Surface surface) {
        }
    }
}
