// Compile-only stand-in for AppCompat's TintTypedArray, also passed where media3's LoudnessCodecController goes (library internals merged under this name); no job runs through it.
package tint;

public class TintTypedArray {
    public Object g_2;

    public static TintTypedArray n(android.content.Context context, android.util.AttributeSet set, int[] attrs, int defStyleAttr) {
        return null;
    }

    public android.content.res.ColorStateList h(int index) {
        return null;
    }

    public void o() {
    }
}
