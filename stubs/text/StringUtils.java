// Compile-only stand-in for a string-concatenation outline used by Guava's Types (a library internal); no job runs through it.
package text;

public class StringUtils {
    public static String append(StringBuilder builder, String first, String second) {
        return null;
    }
}
