// Compile-only stand-in for media3's DiscardingTrackOutput (a library internal); no job runs through it.
package extractor;

public class DiscardingTrackOutput implements TrackOutput {
    public void format(mediaformat.Format format) {
    }

    public void sampleData(r0.s_2 data, int length, int sampleDataPart) {
    }

    public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
    }
}
