// Compile-only stand-in for media3's TtmlParser (a library internal); no job runs through it.
package subtitle;

public class TtmlParser implements subtitle.SubtitleParser {
}
