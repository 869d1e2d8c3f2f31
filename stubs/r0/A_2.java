// Compile-only stand-in for media3's Util (a library internal); no job runs through it.
package r0;

public class A_2 {
    public static String a;
}
