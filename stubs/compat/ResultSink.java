// Compile-only stand-in for media3-session's legacy MediaBrowserServiceCompat.Result (androidx.media3.session.legacy, a library internal); no job runs through it.
package compat;

public class ResultSink {
    /**
     * No repeat check here; the library throws IllegalStateException.
     */
    public void sendResult(Object result) {
    }

    public void sendError() {
    }
}
