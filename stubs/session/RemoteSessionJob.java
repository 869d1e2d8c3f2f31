// Compile-only stand-in for media3-session's MediaSessionImpl.RemoteControllerTask (a library internal); no job runs through it.
package session;

import android.os.RemoteException;

import app.tempo.core.MediaBrowserCallback;

public interface RemoteSessionJob {
    void runRemote(MediaBrowserCallback session, int sequence) throws RemoteException;
}
