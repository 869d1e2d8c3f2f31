// Compile-only stand-in for media3's SystemHandlerWrapper (a library internal); no job runs through it.
package base;

import android.os.Handler;

public class LooperHandler {
    public Handler handler;

    /**
     * Never posts; Handler.post returns true when queued.
     */
    public boolean post(Runnable runnable) {
        return false;
    }
}
