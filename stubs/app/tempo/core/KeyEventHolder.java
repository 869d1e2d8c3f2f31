// Compile-only stand-in for media3-session's MediaSessionImpl.MediaPlayPauseKeyHandler (a library internal); no job runs through it.
package app.tempo.core;

public class KeyEventHolder {
    public Object session;
    public Object pendingTask;
}
