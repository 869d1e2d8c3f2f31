// Compile-only stand-in for Material's R.styleable.MaterialTextAppearance (a library internal); no job runs through it.
package styleable;

public class StyleableAttrs {
    public static int[] TEXT_APPEARANCE;
}
