// Compile-only stand-in for Material's PasswordToggleEndIconDelegate (a library internal); no job runs through it.
package textfield;

import android.widget.EditText;

public class PasswordToggleEndIconDelegate {
    public EditText editText;

    public void refreshIconState() {
    }
}
