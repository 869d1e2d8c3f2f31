// Compile-only stand-in for media3-session's legacy MediaControllerCompat.Callback with its hidden members (androidx.media3.session.legacy, a library internal); no job runs through it.
package session;

import android.os.Handler;

import compat.LegacyCallback;
import compat.PlatformCallback;

public class ControllerCallback {
    public PlatformCallback platformCallback;
    public LegacyCallback stub;

    public void setHandler(Handler handler) {
    }

    public void postMessage(int what, Object obj, Object data) {
    }
}
