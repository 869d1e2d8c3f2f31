// Compile-only stand-in for Material's ViewUtils show-keyboard lambda (a library internal); no job runs through it.
package keyboard;

import android.widget.EditText;

public class ShowKeyboardRunnable implements Runnable {
    public ShowKeyboardRunnable(EditText view, int kind) {
    }

    public void run() {
    }
}
