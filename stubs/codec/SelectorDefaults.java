// Compile-only stand-in for media3's MediaCodecSelector.DEFAULT (a library internal); no job runs through it.
package codec;

public class SelectorDefaults {
    public static SelectorDefaults DEFAULT;
}
