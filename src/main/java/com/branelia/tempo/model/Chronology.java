package com.branelia.tempo.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.branelia.tempo.subsonic.models.Child;

/** A played song in the listening history (table chronology). */
public class Chronology extends Child {
    // TypedParcelCreator kind 6 reads the fields in the order writeToParcel writes them.
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Chronology> CREATOR = new TypedParcelCreator(6);

    private long timestamp;
    private String server;

    /**
     * Only id, timestamp and server are set; the song's other fields stay unset.
     */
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these three fields are parcelled, in the order the creator reads them; the song's
        // other fields are not carried.
        dest.writeString(getId());
        dest.writeLong(timestamp);
        dest.writeString(server);
    }
}
