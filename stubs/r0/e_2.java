// Compile-only stand-in for media3's Assertions (a library internal under an obfuscated name); no job runs through it.
package r0;

public class e_2 {
    public static void a(String message, boolean expression) {}
}
