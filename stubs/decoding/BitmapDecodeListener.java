// Compile-only stand-in for Glide's Downsampler.DecodeCallbacks (a library internal); no job runs through it.
package decoding;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface BitmapDecodeListener {
    void onLoadCompleted(Bitmap resource, BitmapPool target);

    void onStateChanged();
}
