package com.branelia.tempo.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.branelia.tempo.subsonic.models.Child;

/** A song at its place in the play queue (table queue). */
public class Queue extends Child {
    // TypedParcelCreator kind 9 reads the fields in the order writeToParcel writes them.
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Queue> CREATOR = new TypedParcelCreator(9);

    private int trackOrder;
    private long lastPlay;
    private long playingChanged;
    private String streamId;

    /**
     * Sets every queue field directly, unlike the song-copying constructor below.
     */
    public Queue(String id, int trackOrder, long lastPlay, long playingChanged, String streamId) {
        setId(id);
        this.trackOrder = trackOrder;
        this.lastPlay = lastPlay;
        this.playingChanged = playingChanged;
        this.streamId = streamId;
    }

    /** The song as a queue row; its place is set before the queue is stored. */
    public Queue(Child song) {
        // trackOrder, lastPlay and playingChanged start at 0 and streamId at null.
        super(song);
    }

    /**
     * trackOrder is the only field that can change after construction.
     */
    public void setTrackOrder(int trackOrder) {
        this.trackOrder = trackOrder;
    }

    public int getTrackOrder() {
        return trackOrder;
    }

    public long getLastPlay() {
        return lastPlay;
    }

    public long getPlayingChanged() {
        return playingChanged;
    }

    public String getStreamId() {
        return streamId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The creator reads these five fields in this order. No other song field is parcelled.
        dest.writeString(getId());
        dest.writeInt(trackOrder);
        dest.writeLong(lastPlay);
        dest.writeLong(playingChanged);
        dest.writeString(streamId);
    }
}
