package com.branelia.tempo.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A playlist together with its songs, such as every song that matches a search. */
public class PlaylistWithSongs extends Playlist {
    /**
     * The songs come under the key entry. The field is final, yet Gson still sets it by
     * reflection.
     */
    @SerializedName("entry")
    private final List<Child> entries;

    public PlaylistWithSongs(String id, List<Child> entries) {
        super(id, null, 0, null);
        this.entries = entries;
    }

    public List<Child> getEntries() {
        return entries;
    }
}
