package com.branelia.tempo.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** What matched a query (search3); only the songs are read. */
public class SearchResult3 {
    /**
     * The matching songs come under the singular key song.
     */
    @SerializedName("song")
    private List<Child> songs;

    public List<Child> getSongs() {
        return songs;
    }
}
