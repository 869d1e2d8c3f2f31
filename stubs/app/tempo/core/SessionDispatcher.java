// Compile-only stand-in for media3-session's MediaSessionLegacyStub (a library internal); no job runs through it.
package app.tempo.core;

import media.ControllerId;

public class SessionDispatcher {
    public MediaSessionImpl sessionImpl;

    public void dispatch(int command, SessionTask task, ControllerId remoteUserInfo, boolean callOnPlayerInteractionFinished) {
    }
}
