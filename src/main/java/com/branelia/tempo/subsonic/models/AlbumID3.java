/*
 * An album as Gson reads it from the server's JSON, travelling in Bundles through JsonParcelable.
 * Any field missing from the answer stays null, which is why the numbers are boxed types.
 */
package com.branelia.tempo.subsonic.models;

import com.branelia.tempo.subsonic.base.JsonParcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/** An album. */
public class AlbumID3 extends JsonParcelable {
    /**
     * Rebuilds an album from the JSON that JsonParcelable wrote into the Parcel.
     */
    public static final Creator<AlbumID3> CREATOR = creator(AlbumID3.class);

    private String id;
    private String name;
    private String artist;
    private String artistId;
    private String genre;
    /**
     * The JSON key "coverArt" is read into this field.
     */
    @SerializedName("coverArt")
    private String coverArtId;
    private Integer songCount;
    private Integer year;
    /**
     * Dates are sent in a Parcel as milliseconds by JsonParcelable's adapters.
     */
    private Date created;
    private Date played;
    private Long playCount;
    private Date starred;
    /**
     * The key "song" holds the songs as an array; without it this field is null.
     */
    @SerializedName("song")
    private List<Child> songs;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getArtist() {
        return artist;
    }

    public String getArtistId() {
        return artistId;
    }

    public String getGenre() {
        return genre;
    }

    public String getCoverArtId() {
        return coverArtId;
    }

    public Integer getSongCount() {
        return songCount;
    }

    /** The album's songs; only getAlbum fills them. */
    public List<Child> getSongs() {
        return songs;
    }

    public Integer getYear() {
        return year;
    }

    public Date getCreated() {
        return created;
    }

    public Date getPlayed() {
        return played;
    }

    public Long getPlayCount() {
        return playCount;
    }

    public Date getStarred() {
        return starred;
    }
}
