// Compile-only stand-in for media3's TrackOutput (a library internal); no job runs through it.
package extractor;

public interface TrackOutput {
    void format(mediaformat.Format format);

    void sampleData(r0.s_2 data, int length, int sampleDataPart);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
