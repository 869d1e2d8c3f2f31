// Compile-only stand-in for a media3 legacy-stub lambda that answers a browser Result (a library internal); no job runs through it.
package session;

import app.tasks.ResultFuture;

import compat.ResultSink;

public class ResultForwarder implements Runnable {
    public ResultForwarder(ResultFuture future, ResultSink sink, int kind) {
    }

    public void run() {
    }
}
