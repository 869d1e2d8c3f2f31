// Compile-only stand-in for androidx.media's MediaControllerCompat.TransportControlsApi21 (a library internal); no job runs through it.
package android.support.v4.media.session;

import android.media.session.MediaController;

public class TransportControlsApi21 {
    /**
     * The controls are dropped, while the real class keeps them for every command.
     */
    public TransportControlsApi21(MediaController.TransportControls controls) {
    }
}
