// Compile-only stand-in for okio's -SegmentedByteString (a library internal); no job runs through it.
package g4;

public class a_2 {
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
    }
}
