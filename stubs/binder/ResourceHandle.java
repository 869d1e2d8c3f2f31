// Compile-only stand-in for a library's AIDL binder proxy with release() (a library internal); no job runs through it.
package binder;

import android.os.RemoteException;

public interface ResourceHandle {
    void release() throws RemoteException;
}
