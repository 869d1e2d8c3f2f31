// Compile-only stand-in for media3-session's MediaSessionStub.sendSessionResult (a library internal); no job runs through it.
package session;

import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionResult;

public class SessionStub {
    public static void sendResult(SessionImpl session, MediaSession.ControllerInfo controller, int sequence, SessionResult result) {
    }
}
