// Compile-only stand-in for a media3-session onGetItem listener (a library internal); no job runs through it.
package app.tempo.core;

import app.tasks.ImmediateFuture;

public class SuccessCallback implements Runnable {
    public SuccessCallback(MediaSessionImpl session, ImmediateFuture future, ControllerInfo controller, int kind) {
    }

    public void run() {
    }
}
