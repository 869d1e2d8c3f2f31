// Compile-only stand-in for media3-session's MediaController as its controller implementation reaches it (a library internal); no job runs through it.
package session;

import android.os.Handler;

public class ControllerFacade {
    public Handler applicationHandler;
    public ControllerListener listener;

    public void release() {
    }

    public void onConnected() {
    }
}
