// Compile-only stand-in for AppCompat's TintTypedArray, also passed where media3's LoudnessCodecController goes (library internals merged under this name); no job runs through it.
package tint;

public class TintTypedArray {
    public Object wrapped;

    /**
     * Null, unlike AppCompat's wrapper.
     */
    public static TintTypedArray obtainStyledAttributes(android.content.Context context, android.util.AttributeSet set, int[] attrs, int defStyleAttr) {
        return null;
    }

    public android.content.res.ColorStateList getColorStateList(int index) {
        return null;
    }

    public void recycle() {
    }
}
