// Compile-only stand-in for Material's ViewUtils show-keyboard lambda (a library internal); no job runs through it.
package M4;

import android.widget.EditText;

public class L_2 implements Runnable {
    public L_2(EditText view, int kind) {
    }

    public void run() {
    }
}
