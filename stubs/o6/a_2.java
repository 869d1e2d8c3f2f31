// Compile-only stand-in for okio's -Base64 (a library internal); no job runs through it.
package o6;

public class a_2 {
    public static byte[] a;
}
