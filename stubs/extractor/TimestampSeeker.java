// Compile-only stand-in for media3's BinarySearchSeeker.TimestampSeeker (a library internal); no job runs through it.
package extractor;

public interface TimestampSeeker {
    TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp);

    void onSeekFinished();
}
