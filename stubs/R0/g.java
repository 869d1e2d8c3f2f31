// Compile-only stand-in for media3's BinarySearchSeeker.SeekTimestampConverter (a library internal); no job runs through it.
package R0;

public interface g {
    long u(long timeUs);
}
