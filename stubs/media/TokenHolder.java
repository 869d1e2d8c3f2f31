// Compile-only stand-in for MediaSessionCompat.Token as MediaBrowserServiceImplApi21 reads it (a library internal); no job runs through it.
package media;

import android.os.IInterface;

public class TokenHolder {
    public Object token;

    public IInterface getSessionInterface() {
        return null;
    }
}
