// Compile-only stand-in for Glide's util.LruCache (a library internal); no job runs through it.
package toolkit;

public class BoundedCache {
    public BoundedCache(long size) {
    }

    public Object get(Object key) {
        return null;
    }

    public Object put(Object key, Object value) {
        return null;
    }
}
