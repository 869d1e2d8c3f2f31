// Compile-only stand-in for appcompat's DrawableUtils (a library internal); no job runs through it.
package l;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class l0_2 {
    public static void a(Drawable drawable) {
    }

    public static PorterDuff.Mode c(int value, PorterDuff.Mode defaultMode) {
        return null;
    }
}
