// Compile-only stand-in for Material's textfield.IndicatorViewController (a library internal); no job runs through it.
package textfield;

import com.google.android.material.textfield.TextInputLayout;

public class IndicatorViewController {
    public TextInputLayout textInputView;
}
