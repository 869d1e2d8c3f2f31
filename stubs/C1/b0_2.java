// Compile-only stand-in for androidx.core's GradientColorInflaterCompat.ColorStops (a library internal); no job runs through it.
package C1;

public class b0_2 {
    public Object mColors;
    public Object mOffsets;
}
