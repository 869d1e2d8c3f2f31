// Compile-only stand-in for an image-loading library's image-loader factory base (a library not served here); no job runs through it.
package app.imaging.base;

import android.content.Context;

import app.imaging.ImageLoader;

public abstract class ImageLoaderProvider {
    public ImageLoaderProvider(Context context) {
    }

    public abstract ImageLoader createImageLoader(Context context);
}
