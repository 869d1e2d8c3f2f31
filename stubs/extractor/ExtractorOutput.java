// Compile-only stand-in for media3's ExtractorOutput (a library internal); no job runs through it.
package extractor;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    void seekMap(androidx.media3.extractor.SeekMap seekMap);
}
