// Compile-only stand-in for media3's MediaCodecAdapter (a library internal); no job runs through it.
package F0;

public interface k_2 {
}
