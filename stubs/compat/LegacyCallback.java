// Compile-only stand-in for media3-session's legacy MediaControllerCompat.MediaControllerImplApi21.ExtraCallback (androidx.media3.session.legacy, a library internal); no job runs through it.
package compat;

import session.ControllerCallback;

public class LegacyCallback {
    public LegacyCallback(ControllerCallback callback) {
    }
}
