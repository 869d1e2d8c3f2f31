/*
 * Holds one genre name, which Gson reads from the JSON key "value"; CREATOR lets Android rebuild
 * it from a Parcel.
 */
package com.branelia.tempo.subsonic.models;

import com.branelia.tempo.subsonic.base.JsonParcelable;

import com.google.gson.annotations.SerializedName;

/** A genre of the server's library. */
public class Genre extends JsonParcelable {
    public static final Creator<Genre> CREATOR = creator(Genre.class);

    @SerializedName("value")
    private String genre;

    public String getGenre() {
        return genre;
    }
}
