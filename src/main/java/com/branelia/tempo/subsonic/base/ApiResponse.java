package com.branelia.tempo.subsonic.base;

import com.branelia.tempo.subsonic.models.SubsonicResponse;
import com.google.gson.annotations.SerializedName;

/** The body of every Subsonic JSON answer: one "subsonic-response" object. */
public class ApiResponse {
    /**
     * Gson fills this from the hyphenated key, which cannot be a Java name.
     */
    @SerializedName("subsonic-response")
    private SubsonicResponse subsonicResponse;

    public SubsonicResponse getSubsonicResponse() {
        return subsonicResponse;
    }
}
