// Compile-only stand-in for media3's SubtitleParser (a library internal); no job runs through it.
package subtitle;

public interface SubtitleParser {
}
