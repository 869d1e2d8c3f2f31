// Compile-only stand-in for media3-session's MediaSession.ControllerCb (a library internal); no job runs through it.
package session;

import android.os.RemoteException;

import collect.FrozenList;

public interface RemoteSession {
    void sendItems(int sequence, FrozenList items) throws RemoteException;
}
