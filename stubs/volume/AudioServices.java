// Compile-only stand-in for media3's AudioManagerCompat (a library internal); no job runs through it.
package volume;

import android.media.AudioManager;

public class AudioServices {
    public static AudioManager audioManager;
}
