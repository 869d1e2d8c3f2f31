// Compile-only stand-in for an R8 string-concatenation helper (a library internal); no job runs through it.
package util;

public class StringUtils {
    public static String concat(String first, String second) {
        return null;
    }
}
