// Compile-only stand-in for androidx.core's FontsContractCompat.FontRequestCallback as CallbackWithHandler calls it (a library internal); no job runs through it.
package fonts;

import android.graphics.Typeface;

public class FontRequestCallback {
    public void onTypefaceRetrieved(Typeface typeface) {
    }
}
