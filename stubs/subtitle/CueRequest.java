// Compile-only stand-in for media3's SubtitleParser.OutputOptions (a library internal); no job runs through it.
package subtitle;

public class CueRequest {
    public long timeUs;
    public boolean includeTail;
}
