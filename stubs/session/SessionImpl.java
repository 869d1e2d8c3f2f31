// Compile-only stand-in for media3-session's MediaSessionImpl / MediaLibrarySessionImpl (a library internal); no job runs through it.
package session;

import androidx.media3.session.MediaSession;

import app.tempo.core.PlayerWrapper;

import media.MediaEntry;

public class SessionImpl {
    public PlayerWrapper player;
    public Callback callback;
    public Object owner;

    public Object handleText(MediaSession.ControllerInfo controller, String text) {
        return null;
    }

    public Object handleRequest(MediaSession.ControllerInfo controller, SessionRequest request) {
        return null;
    }

    /**
     * Always false in this stub, unlike a session that reports true after release.
     */
    public boolean isReleased() {
        return false;
    }

    public MediaSession.ControllerInfo resolveController(MediaSession.ControllerInfo controller) {
        return null;
    }

    public interface Callback {
        Object handleEntry(Object session, MediaSession.ControllerInfo controller, MediaEntry entry);
    }
}
