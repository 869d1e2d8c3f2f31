// Compile-only stand-in for media3-session's legacy IMediaSession (androidx.media3.session.legacy, a library internal); no job runs through it.
package compat;

import android.os.RemoteException;

public interface ExtraSession {
    void registerCallbackListener(LegacyCallback callback) throws RemoteException;
}
