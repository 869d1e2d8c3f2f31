// Compile-only stand-in for Glide's FactoryPools (a library internal); no job runs through it.
package objectpool;

public class FactoryPools {
    /**
     * Always null here; Glide's threadSafe returns a synchronized pool of the given size.
     */
    public static Object threadSafe(int size, Object factory) {
        return null;
    }
}
