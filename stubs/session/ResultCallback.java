// Compile-only stand-in for a media3 legacy-stub lambda mapping media items to browser items (a library internal); no job runs through it.
package session;

public class ResultCallback {
    public ResultCallback(BrowserSession session, int kind) {
    }
}
