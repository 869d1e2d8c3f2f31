/*
 * Holds one podcast channel as Gson reads it: id, url, title, description and, under the key
 * "episode", its episodes; CREATOR lets Android rebuild it from a Parcel.
 */
package com.branelia.tempo.subsonic.models;

import com.branelia.tempo.subsonic.base.JsonParcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A podcast channel that the server follows. */
public class PodcastChannel extends JsonParcelable {
    public static final Creator<PodcastChannel> CREATOR = creator(PodcastChannel.class);

    private String id;
    private String url;
    private String title;
    private String description;
    /**
     * Null when the answer carries no "episode" key.
     */
    @SerializedName("episode")
    private List<PodcastEpisode> episodes;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** The episodes, when they were asked for. */
    public List<PodcastEpisode> getEpisodes() {
        return episodes;
    }
}
