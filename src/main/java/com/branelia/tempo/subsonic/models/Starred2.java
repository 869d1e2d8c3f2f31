package com.branelia.tempo.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The starred items of the user (getStarred2); only the songs and the artists are read. */
public class Starred2 {
    /**
     * The starred songs come under the singular key song.
     */
    @SerializedName("song")
    private List<Child> songs;
    /**
     * The starred artists come under artist. Either list is null if absent.
     */
    @SerializedName("artist")
    private List<ArtistID3> artists;

    public List<Child> getSongs() {
        return songs;
    }

    public List<ArtistID3> getArtists() {
        return artists;
    }
}
