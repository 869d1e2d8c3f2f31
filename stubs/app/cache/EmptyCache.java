// Compile-only stand-in for an unidentified library internal (a no-op cache singleton); no job runs through it.
package app.cache;

public class EmptyCache implements CacheHandle {
    public static EmptyCache INSTANCE;
}
