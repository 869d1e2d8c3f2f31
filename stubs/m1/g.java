// Compile-only stand-in for media3's ogg OggSeeker (a library internal); no job runs through it.
package m1;

public interface g {
    androidx.media3.extractor.SeekMap createSeekMap();

    long read(R0.k_2 input);

    void o(int value);

    void q();

    void startSeek(long position);
}
