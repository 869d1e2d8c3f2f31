// Compile-only stand-in for media3-session's MediaSession.ControllerCb (a library internal); no job runs through it.
package app.tempo.core;

import android.os.RemoteException;

import collect.FrozenList;

public interface MediaBrowserCallback {
    void notifyChildrenChanged(int seq, androidx.media3.session.MediaLibraryService.LibraryParams info, String parentId);

    void onResult(int seq, androidx.media3.session.MediaLibraryService.LibraryParams info, String query);

    default void sendItems(int sequence, FrozenList items) throws RemoteException {
    }
}
