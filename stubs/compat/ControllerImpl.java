// Compile-only stand-in for media3-session's legacy MediaControllerCompat.MediaControllerImplApi21 (androidx.media3.session.legacy, a library internal); no job runs through it.
package compat;

import android.media.session.MediaController;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ControllerImpl {
    public MediaController controller;
    public Object lock;
    public AtomicReference<ExtraSession> extraBinder;
    public HashMap callbackMap;
    public List pendingCallbacks;
}
