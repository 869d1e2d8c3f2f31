// Compile-only stand-in for media3-session's MediaSessionStub.ControllerPlayerTask (a library internal); no job runs through it.
package session;

import androidx.media3.session.MediaSession;

public interface PlayerJob {
    void runWithPlayer(WrappedPlayer player, MediaSession.ControllerInfo controller);
}
