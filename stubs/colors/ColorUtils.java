// Compile-only stand-in for androidx.core's ColorUtils.compositeColors (a library internal); no job runs through it.
package colors;

public class ColorUtils {
    public static int compositeColors(int foreground, int background) {
        return 0;
    }
}
