package com.branelia.tempo.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The artists under one index letter. */
public class IndexID3 {
    /**
     * The array comes under the singular key artist. It is null if the key is absent.
     */
    @SerializedName("artist")
    private List<ArtistID3> artists;

    public List<ArtistID3> getArtists() {
        return artists;
    }
}
