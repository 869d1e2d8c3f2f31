// Compile-only stand-in for an R8 string-concat outline used by play-services-basement's Objects.ToStringHelper (a library internal); no job runs through it.
package common;

public class StringUtils {
    public static String concat(String first, String second, String third) {
        return null;
    }
}
