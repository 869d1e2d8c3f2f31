// Compile-only stand-in for Glide's BitmapPool (a library internal); no job runs through it.
package com.bumptech.glide;

import android.graphics.Bitmap;

public interface b_2 {
    Bitmap f(int width, int height, Bitmap.Config config);

    Bitmap h(int width, int height, Bitmap.Config config);

    void i(Bitmap bitmap);
}
