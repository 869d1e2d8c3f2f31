// Compile-only stand-in for appcompat's AppCompatResources.getColorStateList (a library internal); no job runs through it.
package compat;

import android.content.Context;
import android.content.res.ColorStateList;

public class ContextColors {
    public static ColorStateList getColorStateList(Context context, int resId) {
        return null;
    }
}
