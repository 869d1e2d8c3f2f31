// Compile-only stand-in for media3's Util (a library internal); no job runs through it.
package r0;

public class A_2 {
    public static byte[] b;
    public static String a;

    public static boolean X(android.os.Handler handler, Runnable runnable) {
        return false;
    }

    public static long j0(long timeUs) {
        return 0;
    }
}
