// Compile-only stand-in for okio's internal.-ByteString (a library internal); no job runs through it.
package bytestring;

public class ByteStringFunctions {
    /**
     * Gives 0 for any char; okio throws IllegalArgumentException on a non-hex digit.
     */
    public static int decodeHexDigit(char c) {
        return 0;
    }
}
