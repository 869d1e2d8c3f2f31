/*
 * Flattens an InternetRadioStation into four strings for storage and rebuilds a station from them
 * for use.
 */
package com.branelia.tempo.model;

import com.branelia.tempo.subsonic.models.InternetRadioStation;

/** An internet radio station kept for offline use (table internet_radio_station_cache). */
public class InternetRadioStationCache {
    private final String id;
    private final String name;
    private final String streamUrl;
    private final String homePageUrl;

    public InternetRadioStationCache(String id, String name, String streamUrl, String homePageUrl) {
        this.id = id;
        this.name = name;
        this.streamUrl = streamUrl;
        this.homePageUrl = homePageUrl;
    }

    /**
     * Copies the station's id, name, stream URL and home page. The station must not be null.
     */
    public InternetRadioStationCache(InternetRadioStation station) {
        this(station.getId(), station.getName(), station.getStreamUrl(), station.getHomePageUrl());
    }

    public InternetRadioStation toInternetRadioStation() {
        // A station that is cached and read back comes out as a new InternetRadioStation with the
        // same four values.
        return new InternetRadioStation(id, name, streamUrl, homePageUrl);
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
