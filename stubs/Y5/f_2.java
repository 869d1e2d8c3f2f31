// Compile-only stand-in for OkHttp's internal Util (a library internal); no job runs through it.
package Y5;

public class f_2 {
    public static byte[] a;
}
