// Compile-only stand-in for media3's IMediaController (a library internal); no job runs through it.
package session;

import android.os.IBinder;

public interface ControllerBinder {
    IBinder asBinder();
}
