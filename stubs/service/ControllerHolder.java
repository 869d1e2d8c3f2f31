// Compile-only stand-in for media3's MediaSessionService notification update (a library internal); no job runs through it.
package service;

import androidx.media3.session.MediaSession;

public class ControllerHolder {
    public void updateSession(MediaSession session, boolean startInForegroundWhenPaused) {
    }
}
