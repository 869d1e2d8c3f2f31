// Compile-only stand-in for media3-session's postOrRunOnApplicationHandler executor (a library internal); no job runs through it.
package app.tempo.core;

import java.util.concurrent.Executor;

public class FailureCallback implements Executor {
    public FailureCallback(MediaSessionImpl session, int kind) {
    }

    public void execute(Runnable command) {
    }
}
