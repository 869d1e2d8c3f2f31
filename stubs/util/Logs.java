// Compile-only stand-in for media3's util.Log (a library internal); no job runs through it.
package util;

public class Logs {
    public static void warn(String tag, String message) {
    }
}
