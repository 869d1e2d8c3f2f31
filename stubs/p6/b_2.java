// Compile-only stand-in for okio's internal.-ByteString (a library internal); no job runs through it.
package p6;

public class b_2 {
    public static int decodeHexDigit(char c) {
        return 0;
    }
}
