// Compile-only stand-in for androidx.media's MediaControllerCompat.TransportControlsApi21 (a library internal); no job runs through it.
package android.support.v4.media.session;

import android.media.session.MediaController;

public class k_2 {
    public k_2(MediaController.TransportControls controls) {
    }
}
