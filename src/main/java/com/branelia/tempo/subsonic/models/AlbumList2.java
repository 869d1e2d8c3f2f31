/*
 * Holds the album array of a getAlbumList2 answer.
 */
package com.branelia.tempo.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A list of albums (getAlbumList2). */
public class AlbumList2 {
    /**
     * Null when the answer has no "album" key.
     */
    @SerializedName("album")
    private List<AlbumID3> albums;

    public List<AlbumID3> getAlbums() {
        return albums;
    }
}
