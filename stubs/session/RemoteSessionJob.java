// Compile-only stand-in for media3-session's MediaSessionImpl.RemoteControllerTask (a library internal); no job runs through it.
package session;

import android.os.RemoteException;

public interface RemoteSessionJob {
    void runRemote(RemoteSession session, int sequence) throws RemoteException;
}
