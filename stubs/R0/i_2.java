// Compile-only stand-in for media3's BinarySearchSeeker.TimestampSeeker (a library internal); no job runs through it.
package R0;

public interface i_2 {
    h_2 searchForTimestamp(k_2 input, long targetTimestamp);

    void onSeekFinished();
}
