// Compile-only stand-in for media3's Log (a library internal); no job runs through it.
package util;

public class AppLog {
    public static void error(String tag, String message, Throwable throwable) {
    }
}
