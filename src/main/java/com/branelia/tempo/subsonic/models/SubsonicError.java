package com.branelia.tempo.subsonic.models;

/** Why the server refused a call (status "failed"), e.g. code 40 for a wrong user or password. */
public class SubsonicError {
    /**
     * This is a primitive, so it reads 0 when the error object has no code.
     */
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
