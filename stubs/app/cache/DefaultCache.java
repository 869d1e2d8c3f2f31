// Compile-only stand-in for an unidentified library internal (the default cache); no job runs through it.
package app.cache;

public class DefaultCache implements CacheHandle {
}
