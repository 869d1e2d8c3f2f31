/*
 * Holds the playlists Gson reads from the answer's "playlist" key, or null when that key is
 * absent.
 */
package com.branelia.tempo.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The playlists of a login (getPlaylists). */
public class Playlists {
    @SerializedName("playlist")
    private List<Playlist> playlists;

    public List<Playlist> getPlaylists() {
        return playlists;
    }
}
