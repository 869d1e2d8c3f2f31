// Compile-only stand-in for media3's SphericalGLSurfaceView with its hidden members (a library internal); no job runs through it.
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class SurfaceTextureHolder {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public Object listeners;
}
