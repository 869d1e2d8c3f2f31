// Compile-only stand-in for media3-session's MediaSessionStub.SessionTask (a library internal); no job runs through it.
package session;

import androidx.media3.session.MediaSession;

public interface SessionJob {
    Object runOnSession(SessionImpl session, MediaSession.ControllerInfo controller, int sequence);
}
