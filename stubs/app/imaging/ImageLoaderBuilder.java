// Compile-only stand-in for an image-loading library's ImageLoader.Builder (a library not served here); no job runs through it.
package app.imaging;

import android.content.Context;

public class ImageLoaderBuilder {
    public Object components;

    public ImageLoaderBuilder(Context context) {
    }

    public ImageLoader build() {
        return new ImageLoader();
    }
}
