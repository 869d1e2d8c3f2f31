// Compile-only stand-in for androidx.media's MediaBrowserServiceCompat.MediaBrowserServiceImplApi21.MediaBrowserServiceApi21 (a library internal); no job runs through it.
package media;

public class MediaBrowserHolder {
    public void setSessionToken(Object token) {
    }
}
