// Compile-only stand-in for appcompat's AppCompatDrawableManager (a library internal); no job runs through it.
package l;

import android.graphics.drawable.Drawable;

public class s_2 {
    public static void tintDrawable(Drawable drawable, androidx.appcompat.widget.TintInfo tint, int[] state) {
    }
}
