// Compile-only stand-in for a media3-session legacy-stub play/pause task lambda (a library internal); no job runs through it.
package app.tempo.core;

public class SessionTask {
    public SessionTask(SessionDispatcher dispatcher, int kind) {
    }
}
