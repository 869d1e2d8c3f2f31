package com.branelia.tempo.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The songs of a genre (getSongsByGenre). */
public class SongsByGenre {
    /**
     * The songs come under the singular key song.
     */
    @SerializedName("song")
    private List<Child> songs;

    public List<Child> getSongs() {
        return songs;
    }
}
