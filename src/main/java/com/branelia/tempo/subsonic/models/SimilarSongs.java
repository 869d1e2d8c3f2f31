package com.branelia.tempo.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Songs similar to a song or an artist (getSimilarSongs). */
public class SimilarSongs {
    /**
     * The songs come under the singular key song.
     */
    @SerializedName("song")
    private List<Child> songs;

    public List<Child> getSongs() {
        return songs;
    }
}
