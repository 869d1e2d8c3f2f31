// Compile-only stand-in for androidx.core's ColorStateListInflaterCompat (a library internal); no job runs through it.
package E;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public class c_2 {
    public static ColorStateList b(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) {
        return null;
    }
}
