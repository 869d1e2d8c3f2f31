// Compile-only stand-in for play-services-basement's WebImage (a library internal); no job runs through it.
package image;

import android.net.Uri;

public class ImageRef {
    public ImageRef(int versionCode, Uri url, int width, int height) {
    }
}
