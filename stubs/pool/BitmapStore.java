// Compile-only stand-in for Glide's BitmapPool (a library internal); no job runs through it.
package pool;

import android.graphics.Bitmap;

public class BitmapStore {
    public void put(Bitmap bitmap) {
    }
}
