// Compile-only stand-in for media3's MediaSessionService notification update (a library internal); no job runs through it.
package service;

import session.MediaSessionHandle;

public class ControllerHolder {
    public void updateSession(MediaSessionHandle session, boolean startInForegroundWhenPaused) {
    }
}
