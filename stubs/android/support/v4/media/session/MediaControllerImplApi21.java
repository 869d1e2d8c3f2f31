// Compile-only stand-in for androidx.media's MediaControllerCompat.MediaControllerImplApi21 (a library internal); no job runs through it.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaController;
import android.os.RemoteException;

import androidx.mediarouter.app.MediaControllerCallback;

import java.util.HashMap;
import java.util.List;

public class MediaControllerImplApi21 {
    public MediaController mControllerFwk;
    public Object mLock;
    public List mPendingCallbacks;
    public HashMap mCallbackMap;
    public SessionToken mSessionToken;

    /**
     * Nothing is built here, while the real class creates a framework MediaController from the
     * token.
     */
    public MediaControllerImplApi21(Context context, MediaSessionCompat.Token token) {
    }

    /**
     * Removes nothing, while the real class unregisters the callback from the framework
     * controller.
     */
    public void unregisterCallback(MediaControllerCallback callback) {
    }

    // Stands for MediaSessionCompat.Token as this class reads it (getExtraBinder).
    public static class SessionToken {
        public ExtraBinder getExtraBinder() {
            return null;
        }
    }

    // Stands for IMediaSession as this class calls it (registerCallbackListener).
    public static class ExtraBinder {
        /**
         * Makes no call, while the real session binder registers the callback remotely.
         */
        public void registerCallbackListener(MediaControllerExtraCallback callback) throws RemoteException {
        }
    }
}
