/*
 * Supplies the app's image loader: createImageLoader builds one from the given context with a
 * component registry holding a single shared artwork fetcher.
 */
package app.media;

import android.content.Context;

import app.imaging.ImageLoader;
import app.imaging.ImageLoaderBuilder;
import app.imaging.base.ImageLoaderProvider;

import com.branelia.tempo.util.ArtworkFetcher;
import com.branelia.tempo.util.ArtworkFetchers;
import imageloader.ComponentRegistry;

public final class ImageLoaderFactory extends ImageLoaderProvider {
    public ImageLoaderFactory(Context context) {
        super(context);
    }

    @Override
    public final ImageLoader createImageLoader(Context context) {
        ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder(context);
        ArtworkFetcher[] fetchers = {ArtworkFetchers.INSTANCE};
        // The registry is set on the builder before build, so the loader uses this fetcher.
        imageLoaderBuilder.components = new ComponentRegistry(fetchers);
        return imageLoaderBuilder.build();
    }
}
