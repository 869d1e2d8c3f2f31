// Compile-only stand-in for appcompat's ThemeUtils (a library internal); no job runs through it.
package tint;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Methods give 0 or null and the state sets stay null, unlike appcompat.
 */
public class ColorResolver {
    public static int[] DISABLED_STATE_SET;
    public static int[] PRESSED_STATE_SET;
    public static int[] FOCUSED_STATE_SET;
    public static int[] CHECKED_STATE_SET;
    public static int[] EMPTY_STATE_SET;

    public static int getThemeAttrColor(Context context, int attr) {
        return 0;
    }

    public static int getDisabledThemeAttrColor(Context context, int attr) {
        return 0;
    }

    public static ColorStateList getThemeAttrColorStateList(Context context, int attr) {
        return null;
    }
}
