// Compile-only stand-in for media3's Assertions (a library internal); no job runs through it.
package base;

public class Assertions {
    public static void a(String message, boolean expression) {}
}
