// Compile-only stand-in for okio's -SegmentedByteString (a library internal); no job runs through it.
package bytestring;

public class SegmentedByteStringFunctions {
    /**
     * Checks nothing here; okio throws ArrayIndexOutOfBoundsException when out of range.
     */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
    }
}
