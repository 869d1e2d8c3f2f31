/*
 * An artist as Gson reads it from the server's JSON, sent between components through
 * JsonParcelable. A field the server leaves out stays null.
 */
package com.branelia.tempo.subsonic.models;

import com.branelia.tempo.subsonic.base.JsonParcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/** An artist; getArtist also gives the artist's albums. */
public class ArtistID3 extends JsonParcelable {
    /**
     * Rebuilds an artist from the JSON stored in the Parcel.
     */
    public static final Creator<ArtistID3> CREATOR = creator(ArtistID3.class);

    private String id;
    private String name;
    /**
     * The JSON key "coverArt" is read into this field.
     */
    @SerializedName("coverArt")
    private String coverArtId;
    private Integer albumCount;
    private Date starred;
    /**
     * Filled only when the answer lists albums under "album"; otherwise null.
     */
    @SerializedName("album")
    private List<AlbumID3> albums;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverArtId() {
        return coverArtId;
    }

    public List<AlbumID3> getAlbums() {
        return albums;
    }

    public Integer getAlbumCount() {
        return albumCount;
    }

    public Date getStarred() {
        return starred;
    }
}
