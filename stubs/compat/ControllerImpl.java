// Compile-only stand-in for androidx.media's MediaControllerCompat.MediaControllerImplApi21 (a library internal); no job runs through it.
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
