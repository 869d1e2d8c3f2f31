// Compile-only stand-in for media3's CryptoConfig (a library internal); no job runs through it.
package w0;

public interface a_2 {
}
