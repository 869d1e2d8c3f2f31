// Compile-only stand-in for Glide's FactoryPools.threadSafe (a library internal); no job runs through it.
package objectpool;

public class SyncPools {
    /**
     * Always null here, unlike Glide, which returns a synchronized pool.
     */
    public static Object threadSafe(int size, Object factory) {
        return null;
    }
}
