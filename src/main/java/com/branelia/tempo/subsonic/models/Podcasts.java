package com.branelia.tempo.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The podcast channels of the server (getPodcasts). */
public class Podcasts {
    /**
     * The array comes under the singular key channel. It is null if the key is absent.
     */
    @SerializedName("channel")
    private List<PodcastChannel> channels;

    public List<PodcastChannel> getChannels() {
        return channels;
    }
}
