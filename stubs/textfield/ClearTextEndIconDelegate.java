// Compile-only stand-in for Material's ClearTextEndIconDelegate (a library internal); no job runs through it.
package textfield;

import android.widget.EditText;

public class ClearTextEndIconDelegate {
    public EditText editText;

    public void refreshIconState() {
    }
}
