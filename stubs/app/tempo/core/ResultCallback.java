// Compile-only stand-in for a media3-session legacy-stub lambda mapping a library result to a browser item (a library internal); no job runs through it.
package app.tempo.core;

public class ResultCallback {
    public ResultCallback(BrowserSession session, int kind) {
    }
}
