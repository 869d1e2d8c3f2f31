// Compile-only stand-in for Glide's FactoryPools (a library internal); no job runs through it.
package I2;

public class c_2 {
    public static Object threadSafe(int size, Object factory) {
        return null;
    }
}
