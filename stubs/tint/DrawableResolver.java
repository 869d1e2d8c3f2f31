// Compile-only stand-in for appcompat's ResourceManagerInternal (a library internal); no job runs through it.
package tint;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableResolver {
    public Drawable getDrawable(Context context, int resId) {
        return null;
    }
}
