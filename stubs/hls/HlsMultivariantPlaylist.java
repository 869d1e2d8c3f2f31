// Compile-only stand-in for media3-hls's HlsMultivariantPlaylist (a library internal); no job runs through it.
package hls;

public class HlsMultivariantPlaylist {
}
