// Compile-only stand-in for media3's MediaCodecUtil.ScoreProvider (a library internal); no job runs through it.
package codec;

public interface ScoreFunction {
    int score(Object element);
}
