// Compile-only stand-in for androidx.core's TypedArrayUtils (a library internal); no job runs through it.
package E;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public class b_2 {
    public static TypedArray g(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return null;
    }

    public static boolean d(XmlPullParser parser, String attrName) {
        return false;
    }
}
