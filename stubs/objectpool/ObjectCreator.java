// Compile-only stand-in for Glide's FactoryPools.Factory and Gson's ObjectConstructor, as PlaybackHelper reads them (library internals); no job runs through it.
package objectpool;

public interface ObjectCreator {
    Object create();

    Object construct();
}
