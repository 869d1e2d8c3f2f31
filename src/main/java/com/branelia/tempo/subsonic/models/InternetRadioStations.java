package com.branelia.tempo.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The internet radio stations of the server (getInternetRadioStations). */
public class InternetRadioStations {
    /**
     * The array comes under the key internetRadioStation, in the singular.
     */
    @SerializedName("internetRadioStation")
    private List<InternetRadioStation> stations;

    public List<InternetRadioStation> getStations() {
        return stations;
    }
}
