// Compile-only stand-in for media3-session's MediaSessionStub.ControllerPlayerTask (a library internal); no job runs through it.
package session;

import androidx.media3.session.MediaSession;

import app.tempo.core.PlayerWrapper;

public interface PlayerJob {
    void runWithPlayer(PlayerWrapper player, MediaSession.ControllerInfo controller);
}
