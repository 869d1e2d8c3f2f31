// Compile-only stand-in for media3's Assertions (a library internal); no job runs through it.
package r0;

public class e_2 {
    public static void a(String message, boolean expression) {}
}
