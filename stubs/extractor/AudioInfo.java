// Compile-only stand-in for media3's FlacStreamMetadata (a library internal); no job runs through it.
package extractor;

public class AudioInfo {
    public int sampleRate;
    public long frameCount;
}
