package com.branelia.tempo.subsonic.models;

/** The error of a failed Subsonic answer (status "failed"). */
public class SubsonicError {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
