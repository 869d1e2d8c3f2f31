// Compile-only stand-in for androidx.media's MediaControllerCompat.TransportControlsApi29 (a library internal); no job runs through it.
package android.support.v4.media.session;

import android.media.session.MediaController;

public class TransportControlsApi29 extends TransportControlsApi21 {
    public TransportControlsApi29(MediaController.TransportControls controls) {
        super(controls);
    }
}
