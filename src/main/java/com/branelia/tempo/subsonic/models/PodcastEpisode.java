package com.branelia.tempo.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An episode of a podcast channel on the server; the server streams it under its streamId. */
public class PodcastEpisode implements Serializable {
    private String id;
    /**
     * This is the id to stream the episode's media by, which is distinct from id, the episode's
     * own.
     */
    private String streamId;
    private String title;
    private String artist;
    private String album;
    /**
     * The JSON key is coverArt, and the field holds an id.
     */
    @SerializedName("coverArt")
    private String coverArtId;

    public String getId() {
        return id;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }

    public String getCoverArtId() {
        return coverArtId;
    }
}
