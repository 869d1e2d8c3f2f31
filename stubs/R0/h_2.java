// Compile-only stand-in for media3's BinarySearchSeeker.TimestampSearchResult (a library internal); no job runs through it.
package R0;

public class h_2 {
    public static h_2 NO_TIMESTAMP_IN_RANGE_RESULT;

    public h_2(int type, long timestampToUpdate, long bytePositionToUpdate) {
    }
}
