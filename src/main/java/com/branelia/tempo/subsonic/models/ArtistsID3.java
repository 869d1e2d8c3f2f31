package com.branelia.tempo.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Every artist of the library, grouped by index letter (getArtists). */
public class ArtistsID3 {
    /**
     * The array of letter groups comes under the singular key index. It is null if the key is
     * absent.
     */
    @SerializedName("index")
    private List<IndexID3> indices;

    public List<IndexID3> getIndices() {
        return indices;
    }
}
