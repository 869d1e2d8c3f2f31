// Compile-only stand-in for media3's ExtractorOutput (a library internal); no job runs through it.
package R0;

public interface p_2 {
    I track(int id, int type);

    void seekMap(androidx.media3.extractor.SeekMap seekMap);
}
