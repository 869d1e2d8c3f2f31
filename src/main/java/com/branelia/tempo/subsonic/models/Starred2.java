package com.branelia.tempo.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The starred items of the user (getStarred2); only the songs are read. */
public class Starred2 {
    @SerializedName("song")
    private List<Child> songs;

    public List<Child> getSongs() {
        return songs;
    }
}
