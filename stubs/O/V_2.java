// Compile-only stand-in for androidx.core's ViewCompat (a library internal under an obfuscated name); no job runs through it.
package O;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public class V_2 {
    public static void n(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray t, int defStyleAttr, int defStyleRes) {
    }
}
