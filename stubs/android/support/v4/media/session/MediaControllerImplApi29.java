// Compile-only stand-in for androidx.media's MediaControllerCompat.MediaControllerImplApi29 (a library internal); no job runs through it.
package android.support.v4.media.session;

import android.content.Context;

public class MediaControllerImplApi29 extends MediaControllerImplApi21 {
    public MediaControllerImplApi29(Context context, MediaSessionCompat.Token token) {
        super(context, token);
    }
}
