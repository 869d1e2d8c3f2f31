// Compile-only stand-in for media3's MediaSession.ControllerInfo with its hidden constructor (a library internal); no job runs through it.
package session;

import android.os.Bundle;

import media.ControllerId;

public class ControllerInfo {
    public ControllerInfo(ControllerId remoteUserInfo, int libraryVersion, int interfaceVersion, boolean trusted, Object cb, Bundle connectionHints) {
    }
}
