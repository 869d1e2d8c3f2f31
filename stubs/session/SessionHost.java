// Compile-only stand-in for media3's MediaSessionImpl / MediaLibrarySessionImpl (a library internal); no job runs through it.
package session;

import android.content.Context;
import android.content.Intent;

import androidx.media3.session.MediaSession;

public class SessionHost {
    public Context context;

    public Object loadChildren(String parentId, Object browser, int page, int pageSize) {
        return null;
    }

    public Boolean isActive() {
        return null;
    }

    public void applyConnectionResult(Object controller, MediaSession.ConnectionResult result) {
    }

    public ControllerInfo getCurrentController() {
        return null;
    }

    /**
     * Always false here, whereas the real session reports handled buttons.
     */
    public boolean handleMediaButton(ControllerInfo controller, Intent intent) {
        return false;
    }
}
