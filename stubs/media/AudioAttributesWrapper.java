// Compile-only stand-in for AudioAttributesCompat's AudioAttributesImplApi21 (a library internal); no job runs through it.
package media;

import android.media.AudioAttributes;

public class AudioAttributesWrapper {
    public AudioAttributesWrapper(AudioAttributes audioAttributes) {
    }
}
