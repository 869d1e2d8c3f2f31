// Compile-only stand-in for androidx.core's ImageViewCompat (a library internal under an obfuscated name); no job runs through it.
package U;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

public class f_2 {
    public static void c(ImageView view, ColorStateList tintList) {
    }

    public static void d(ImageView view, PorterDuff.Mode mode) {
    }
}
