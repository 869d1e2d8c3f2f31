// Compile-only stand-in for appcompat's AppCompatDrawableManager (a library internal); no job runs through it.
package appcompat;

import android.graphics.drawable.Drawable;

public class AppCompatDrawableManager {
    public static void tintDrawable(Drawable drawable, androidx.appcompat.widget.TintInfo tint, int[] state) {
    }
}
