package com.branelia.tempo.model;

import com.branelia.tempo.subsonic.models.Child;

/** A played song in the listening history (table chronology). */
public class Chronology extends Child {
    private long timestamp;
    private String server;

    public Chronology(String id, long timestamp, String server) {
        setId(id);
        this.timestamp = timestamp;
        this.server = server;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getServer() {
        return server;
    }
}
