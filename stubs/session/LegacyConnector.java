// Compile-only stand-in for media3's MediaControllerImplLegacy (a library internal); no job runs through it.
package session;

import android.content.Context;
import android.os.Handler;

import media.CallbackRegistry;

public class LegacyConnector {
    public Context context;
    public CallbackRegistry registry;
    public ControllerCallback callback;

    public Host host() {
        return null;
    }

    public static class Host {
        public Handler handler;
    }
}
