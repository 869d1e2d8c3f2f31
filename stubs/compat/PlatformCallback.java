// Compile-only stand-in for media3-session's legacy MediaControllerCompat.Callback platform bridge (androidx.media3.session.legacy, a library internal); no job runs through it.
package compat;

import android.media.session.MediaController;

public class PlatformCallback extends MediaController.Callback {
}
