// Compile-only stand-in for androidx.media's MediaControllerCompat.Callback (a library internal); no job runs through it.
package androidx.mediarouter.app;

import android.media.session.MediaController;
import android.os.Bundle;
import android.os.Handler;

public class MediaControllerCallback {
    public MediaController.Callback mCallbackFwk;
    public Object mIControllerCallback;

    public void setHandler(Handler handler) {
    }

    public void postToHandler(int what, Object obj, Bundle data) {
    }
}
