// Compile-only stand-in for media3's Util number helpers (a library internal); no job runs through it.
package util;

public class NumberUtil {
    public static float percent(long part, long whole) {
        return 0;
    }

    public static long constrain(long value, long min, long max) {
        return 0;
    }
}
