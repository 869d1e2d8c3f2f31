// Compile-only stand-in for appcompat's DrawableUtils.fixDrawable (a library internal); no job runs through it.
package appcompat;

import android.graphics.drawable.Drawable;

public class DrawableUtils {
    public static void fixDrawable(Drawable drawable) {
    }
}
