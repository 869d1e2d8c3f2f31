// Compile-only stand-in for media3-session's MediaSessionImpl / MediaLibrarySessionImpl (a library internal); no job runs through it.
package session;

import media.MediaEntry;

public class SessionImpl {
    public WrappedPlayer player;
    public Callback callback;
    public Object owner;

    public Object handleText(ControllerRecord controller, String text) {
        return null;
    }

    public Object handleRequest(ControllerRecord controller, SessionRequest request) {
        return null;
    }

    public boolean isReleased() {
        return false;
    }

    public ControllerRecord resolveController(ControllerRecord controller) {
        return null;
    }

    public interface Callback {
        Object handleEntry(Object session, ControllerRecord controller, MediaEntry entry);
    }
}
