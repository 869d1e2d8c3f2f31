// Compile-only stand-in for an unidentified library internal (a cache provider); no job runs through it.
package app.cache;

public interface CacheSource {
    CacheHandle getCache(int request);
}
