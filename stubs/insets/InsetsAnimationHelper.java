// Compile-only stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21 (a library internal); no job runs through it.
package insets;

import android.view.View;

public class InsetsAnimationHelper {
    public static void dispatchOnStart(View view, Object bounds) {
    }
}
