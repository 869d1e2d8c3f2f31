// Compile-only stand-in for media3's MediaSession.ControllerInfo with its hidden constructor (a library internal); no job runs through it.
package session;

import android.os.Bundle;

import compat.PackageId;

public class ControllerInfo {
    public ControllerInfo(PackageId remoteUserInfo, int libraryVersion, int interfaceVersion, boolean trusted, Object cb, Bundle connectionHints) {
    }
}
