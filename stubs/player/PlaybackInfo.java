// Compile-only stand-in for media3's DecoderReuseEvaluation (a library internal); no job runs through it.
package player;

public class PlaybackInfo {
}
