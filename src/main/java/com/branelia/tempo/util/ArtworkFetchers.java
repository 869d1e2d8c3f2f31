package com.branelia.tempo.util;

/** The app's one cover-art source. */
public final class ArtworkFetchers implements ArtworkFetcher {
    public static final ArtworkFetchers INSTANCE = new ArtworkFetchers();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ArtworkFetchers() {
    }
}
