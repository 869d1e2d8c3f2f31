// Compile-only stand-in for androidx.core's Pools.Pool as Glide's FactoryPools uses it (a library internal); no job runs through it.
package N;

public interface d {
    Object a();

    boolean c(Object instance);
}
