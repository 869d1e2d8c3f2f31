// Compile-only stand-in for Material's PasswordToggleEndIconDelegate (a library internal); no job runs through it.
package Z4;

import android.widget.EditText;

public class s_2 {
    public EditText editText;

    public void refreshIconState() {
    }
}
