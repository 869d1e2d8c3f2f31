// Compile-only stand-in for media3-session's IMediaSession AIDL interface (a library internal); no job runs through it.
package session;

import android.os.IBinder;

public interface SessionInterface {
    IBinder asBinder();
}
