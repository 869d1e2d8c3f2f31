// Compile-only stand-in for media3's BinarySearchSeeker.SeekTimestampConverter (a library internal); no job runs through it.
package extractor;

public interface PositionMapper {
    long timeUsToTargetTime(long timeUs);
}
