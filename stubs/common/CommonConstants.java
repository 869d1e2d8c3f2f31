// Compile-only stand-in for media3's Util.msToUs (a library internal); no job runs through it.
package common;

public class CommonConstants {
    public static long msToUs(long timeMs) {
        return 0;
    }
}
