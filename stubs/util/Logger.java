// Compile-only stand-in for media3's Log (a library internal); no job runs through it.
package util;

public class Logger {
    public static void warn(String tag, String message, Throwable throwable) {
    }

    public static void debug(String tag, String message) {
    }
}
