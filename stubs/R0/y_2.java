// Compile-only stand-in for media3's Mp4WebvttParser (a library internal); no job runs through it.
package R0;

public class y_2 implements subtitle.SubtitleParser {
    public y_2(int kind) {
    }
}
