// Compile-only stand-in for Glide's Util.assertMainThread (a library internal); no job runs through it.
package glideutil;

public class GlideInitializer {
    public static void checkMainThread() {
    }
}
