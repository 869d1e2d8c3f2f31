package com.branelia.tempo.util;

/**
 * A cover-art source handed to an image loader (ImageLoaderFactory); the app's covers come
 * through AlbumArtContentProvider.
 */
public interface ArtworkFetcher {
}
