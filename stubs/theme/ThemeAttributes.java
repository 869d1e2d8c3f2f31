// Compile-only stand-in for Material's resources.MaterialAttributes.resolveOrThrow (a library internal); no job runs through it.
package theme;

import android.content.Context;
import android.util.TypedValue;

public class ThemeAttributes {
    /**
     * Null here; Material's throws instead.
     */
    public static TypedValue resolveOrThrow(int attributeResId, Context context, String errorMessageComponent) {
        return null;
    }
}
