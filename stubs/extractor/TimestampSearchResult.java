// Compile-only stand-in for media3's BinarySearchSeeker.TimestampSearchResult (a library internal); no job runs through it.
package extractor;

public class TimestampSearchResult {
    public static TimestampSearchResult NO_TIMESTAMP_IN_RANGE_RESULT;

    public TimestampSearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
    }
}
