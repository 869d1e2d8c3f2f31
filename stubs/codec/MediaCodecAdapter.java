// Compile-only stand-in for media3's MediaCodecAdapter (a library internal); no job runs through it.
package codec;

public interface MediaCodecAdapter {
}
