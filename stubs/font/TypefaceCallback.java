// Compile-only stand-in for androidx.core's ResourcesCompat.FontCallback (a library internal); no job runs through it.
package font;

import android.graphics.Typeface;

public class TypefaceCallback {
    public void onTypefaceReady(Typeface typeface) {
    }
}
