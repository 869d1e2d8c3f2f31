// Compile-only stand-in for Material's resources.MaterialAttributes.resolveBoolean (a library internal); no job runs through it.
package theme;

import android.content.Context;

public class AttrResolver {
    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        return false;
    }
}
