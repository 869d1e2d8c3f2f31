// Compile-only stand-in for Glide's FactoryPools.Factory (a library internal); no job runs through it.
package objectpool;

public interface FactoryPoolsFactory {
    Object create();

    // Glide's RequestOptionsFactory.build(), as PlaybackHelper reads this interface.
    com.bumptech.glide.request.RequestOptions build();
}
