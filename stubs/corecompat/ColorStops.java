// Compile-only stand-in for androidx.core's GradientColorInflaterCompat.ColorStops (a library internal); no job runs through it.
package corecompat;

public class ColorStops {
    public Object mColors;
    public Object mOffsets;
}
