// Compile-only stand-in for media3's AudioManagerCompat (a library internal); no job runs through it.
package p0;

import android.content.Context;
import android.media.AudioManager;

public class d {
    public static AudioManager j(Context context) {
        return null;
    }
}
