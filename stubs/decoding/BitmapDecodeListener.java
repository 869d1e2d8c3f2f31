// Compile-only stand-in for Glide's Downsampler.DecodeCallbacks (a library internal); no job runs through it.
package decoding;

import android.graphics.Bitmap;

import pool.BitmapStore;

public interface BitmapDecodeListener {
    void onLoadCompleted(Bitmap resource, BitmapStore target);

    void onStateChanged();
}
