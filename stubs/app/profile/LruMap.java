// Compile-only stand-in for the bounded LinkedHashMap of media3-exoplayer-hls's FullSegmentEncryptionKeyCache (a library internal); no job runs through it.
package app.profile;

public class LruMap {
    public LruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
    }
}
