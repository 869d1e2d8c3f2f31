// Compile-only stand-in for appcompat's DrawableUtils.fixDrawable (a library internal); no job runs through it.
package l;

import android.graphics.drawable.Drawable;

public class l0_2 {
    public static void fixDrawable(Drawable drawable) {
    }
}
