// Compile-only stand-in for media3's Tx3gParser (a library internal); no job runs through it.
package subtitle;

public class Tx3gParser implements subtitle.SubtitleParser {
    public Tx3gParser(java.util.List initializationData) {
    }
}
