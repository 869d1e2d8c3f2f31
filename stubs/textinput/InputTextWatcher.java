// Compile-only stand-in for emoji2's EmojiTextWatcher (a library internal); no job runs through it.
package textinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class InputTextWatcher implements TextWatcher {
    public InputTextWatcher(EditText editText) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Processes no emoji here.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
