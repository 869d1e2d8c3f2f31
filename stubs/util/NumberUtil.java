// Compile-only stand-in for media3's Util number helpers (a library internal); no job runs through it.
package util;

public class NumberUtil {
    public static long constrain(long value, long min, long max) {
        return 0;
    }
}
