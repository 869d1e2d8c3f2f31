// Compile-only stand-in for androidx.core's ViewCompat.requestApplyInsets (a library internal); no job runs through it.
package views;

import android.view.View;

public class ViewInsets {
    public static void requestApplyInsets(View view) {
    }
}
