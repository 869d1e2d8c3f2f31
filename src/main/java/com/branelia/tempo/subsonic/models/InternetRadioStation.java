package com.branelia.tempo.subsonic.models;

import java.io.Serializable;

/** An internet radio station of the server; the radio cache keeps it as an InternetRadioStationCache row. */
public class InternetRadioStation implements Serializable {
    private String id;
    private String name;
    private String streamUrl;
    private String homePageUrl;

    /**
     * With no no-argument constructor, Gson creates instances without running this one. Fields
     * read from JSON are then the only ones set.
     */
    public InternetRadioStation(String id, String name, String streamUrl, String homePageUrl) {
        this.id = id;
        this.name = name;
        this.streamUrl = streamUrl;
        this.homePageUrl = homePageUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getHomePageUrl() {
        return homePageUrl;
    }
}
