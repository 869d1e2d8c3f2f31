// Compile-only stand-in for Glide's FactoryPools.Factory and Gson's ObjectConstructor, as PlaybackHelper reads them (library internals); no job runs through it.
package p2;

public interface a_2 {
    Object create();

    Object construct();
}
