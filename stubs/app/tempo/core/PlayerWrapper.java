// Compile-only stand-in for media3-session's PlayerWrapper (a library internal); no job runs through it.
package app.tempo.core;

import android.view.Surface;

public class PlayerWrapper {
    public void setVideoSurface(Surface surface) {
    }
}
