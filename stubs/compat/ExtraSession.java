// Compile-only stand-in for androidx.media's IMediaSession (a library internal); no job runs through it.
package compat;

import android.os.RemoteException;

public interface ExtraSession {
    void registerCallbackListener(LegacyCallback callback) throws RemoteException;
}
