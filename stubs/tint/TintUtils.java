// Compile-only stand-in for appcompat's AppCompatDrawableManager/ResourceManagerInternal tint helpers (a library internal); no job runs through it.
package tint;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class TintUtils {
    public static PorterDuff.Mode DEFAULT_MODE;

    /**
     * Null, unlike appcompat's filter.
     */
    public static PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        return null;
    }
}
