// Compile-only stand-in for media3's LoudnessCodecController (a library internal); no job runs through it.
package N2;

public class i_2 {
    public Object g_2;

    public static i_2 n(android.content.Context context, android.util.AttributeSet set, int[] attrs, int defStyleAttr) {
        return null;
    }

    public android.content.res.ColorStateList h(int index) {
        return null;
    }

    public void o() {
    }
}
