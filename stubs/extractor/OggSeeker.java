// Compile-only stand-in for media3's ogg OggSeeker (a library internal); no job runs through it.
package extractor;

public interface OggSeeker {
    androidx.media3.extractor.SeekMap createSeekMap();

    long read(ExtractorInput input);

    void o(int value);

    void q();

    void startSeek(long position);
}
