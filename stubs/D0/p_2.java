// Compile-only stand-in for media3-hls's HlsMultivariantPlaylist (a library internal); no job runs through it.
package D0;

public class p_2 {
}
