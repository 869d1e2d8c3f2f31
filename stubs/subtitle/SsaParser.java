// Compile-only stand-in for media3's SsaParser (a library internal); no job runs through it.
package subtitle;

public class SsaParser implements subtitle.SubtitleParser {
    public SsaParser(java.util.List initializationData) {
    }
}
