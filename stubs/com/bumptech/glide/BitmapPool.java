// Compile-only stand-in for Glide's BitmapPool (a library internal); no job runs through it.
package com.bumptech.glide;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);
}
