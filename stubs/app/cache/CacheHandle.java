// Compile-only stand-in for an unidentified library internal (a cache handle); no job runs through it.
package app.cache;

public interface CacheHandle {
}
