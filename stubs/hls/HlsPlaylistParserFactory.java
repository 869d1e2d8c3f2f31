// Compile-only stand-in for media3-hls's HlsPlaylistParserFactory (a library internal); no job runs through it.
package hls;

public interface HlsPlaylistParserFactory {
}
