// Compile-only stand-in for media3-session's MediaController.Listener (a library internal); no job runs through it.
package session;

public interface ControllerListener {
    void onLayoutChanged();
}
