// Compile-only stand-in for androidx.media's MediaControllerCompat.Callback platform bridge (a library internal); no job runs through it.
package compat;

import android.media.session.MediaController;

public class PlatformCallback extends MediaController.Callback {
}
