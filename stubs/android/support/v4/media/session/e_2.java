// Compile-only stand-in for androidx.media's MediaControllerImplApi21.ExtraCallback (a library internal); no job runs through it.
package android.support.v4.media.session;

import androidx.mediarouter.app.p_2;

public class e_2 {
    public e_2(p_2 callback) {
    }
}
