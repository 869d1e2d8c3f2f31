// Compile-only stand-in for the show-IME runnable of androidx.core's SoftwareKeyboardControllerCompat.Impl20 (a library internal); no job runs through it.
package app.view;

import android.view.View;

public class ViewPostRunnable implements Runnable {
    public ViewPostRunnable(View view, int kind) {
    }

    public void run() {
    }
}
