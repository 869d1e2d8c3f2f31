// Compile-only stand-in for media3-session's PlayerWrapper (a library internal); no job runs through it.
package session;

import android.view.Surface;

public class WrappedPlayer {
    public void setVideoSurface(Surface surface) {
    }
}
