// Compile-only stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 (a library internal); no job runs through it.
package app.core;

import android.view.View;
import android.view.WindowInsetsController;

public class WindowInsetsHelper {
    public View view;
    public WindowInsetsController insetsController;

    public WindowInsetsHelper(View view, int kind) {
    }
}
