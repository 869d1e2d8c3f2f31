// Compile-only stand-in for appcompat's AppCompatTextView, superclass of Material's MaterialTextView (a library internal here); no job runs through it.
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CompatTextView extends AppCompatTextView {
    public CompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
