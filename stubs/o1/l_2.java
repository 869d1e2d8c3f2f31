// Compile-only stand-in for media3's SubtitleParser (a library internal); no job runs through it.
package o1;

public interface l_2 {
}
