// Compile-only stand-in for a media3-session legacy-stub listener that sends a browser Result (a library internal); no job runs through it.
package app.tempo.core;

import app.tasks.ResultFuture;

import compat.ResultSink;

public class FutureCallback implements Runnable {
    public FutureCallback(ResultFuture future, ResultSink result, int kind) {
    }

    public void run() {
    }
}
