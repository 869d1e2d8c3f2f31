// Compile-only stand-in for media3-hls's HlsMediaPlaylist (a library internal); no job runs through it.
package hls;

public class HlsMediaPlaylist {
}
