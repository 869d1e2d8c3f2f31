// Compile-only stand-in for Material's textfield.IndicatorViewController (a library internal); no job runs through it.
package Z4;

import com.google.android.material.textfield.TextInputLayout;

public class o_2 {
    public TextInputLayout textInputView;
}
