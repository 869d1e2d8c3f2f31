// Compile-only stand-in for Material's ClearTextEndIconDelegate (a library internal); no job runs through it.
package Z4;

import android.widget.EditText;

public class d {
    public EditText editText;

    public void refreshIconState() {
    }
}
