package com.branelia.tempo.subsonic.models;

import com.google.gson.annotations.SerializedName;

/** A genre of the server's library. */
public class Genre {
    @SerializedName("value")
    private String genre;

    public String getGenre() {
        return genre;
    }
}
