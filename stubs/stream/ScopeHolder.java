// Compile-only stand-in for media3-hls' HlsChunkSource.HlsChunkHolder (a library internal); no job runs through it.
package stream;

public class ScopeHolder {
    public Object key;
}
