// Compile-only stand-in for Guava's Ascii (a library internal); no job runs through it.
package h6;

public class l_2 {
    public static String K(String string) {
        return null;
    }
}
