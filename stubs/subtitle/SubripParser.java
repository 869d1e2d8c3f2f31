// Compile-only stand-in for media3's SubripParser (a library internal); no job runs through it.
package subtitle;

public class SubripParser implements subtitle.SubtitleParser {
}
