package com.branelia.tempo.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The genres of the library (getGenres). */
public class Genres {
    /**
     * The array comes under the singular key genre. It is null if the key is absent.
     */
    @SerializedName("genre")
    private List<Genre> genres;

    public List<Genre> getGenres() {
        return genres;
    }
}
