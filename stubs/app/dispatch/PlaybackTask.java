// Compile-only stand-in for media3's DefaultDrmSessionManager.PreacquiredSessionReference (a library internal); no job runs through it.
package app.dispatch;

public class PlaybackTask {
    public PlaybackEngine engine;
    public boolean released;
    public Object mode;
    public Object future;
}
