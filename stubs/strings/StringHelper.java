// Compile-only stand-in for an R8 string-concatenation helper (a library internal); no job runs through it.
package strings;

public class StringHelper {
    public static String appendInt(int value, String prefix) {
        return null;
    }
}
