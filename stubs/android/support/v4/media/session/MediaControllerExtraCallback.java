// Compile-only stand-in for androidx.media's MediaControllerImplApi21.ExtraCallback (a library internal); no job runs through it.
package android.support.v4.media.session;

import androidx.mediarouter.app.MediaControllerCallback;

public class MediaControllerExtraCallback {
    public MediaControllerExtraCallback(MediaControllerCallback callback) {
    }
}
