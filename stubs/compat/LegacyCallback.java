// Compile-only stand-in for androidx.media's MediaControllerImplApi21.ExtraCallback (a library internal); no job runs through it.
package compat;

import session.ControllerCallback;

public class LegacyCallback {
    public LegacyCallback(ControllerCallback callback) {
    }
}
