// Compile-only stand-in for media3's DvbParser (a library internal); no job runs through it.
package subtitle;

public class DvbParser implements subtitle.SubtitleParser {
    public DvbParser(java.util.List initializationData) {
    }
}
