// Compile-only stand-in for Glide's util.Util hex tables (a library internal); no job runs through it.
package toolkit;

public class HexUtil {
    public static char[] hexBuffer;
    public static char[] hexDigits;
}
