// Compile-only stand-in for androidx.media's MediaBrowserServiceCompat.Result (a library internal); no job runs through it.
package compat;

public class ResultSink {
    public void sendResult(Object result) {
    }

    public void sendError() {
    }
}
