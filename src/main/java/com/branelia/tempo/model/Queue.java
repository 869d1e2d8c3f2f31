package com.branelia.tempo.model;

import com.branelia.tempo.subsonic.models.Child;

/** A song at its place in the play queue (table queue). */
public class Queue extends Child {
    private int trackOrder;
    private long lastPlay;
    private long playingChanged;
    private String streamId;

    public Queue(String id, int trackOrder, long lastPlay, long playingChanged, String streamId) {
        setId(id);
        this.trackOrder = trackOrder;
        this.lastPlay = lastPlay;
        this.playingChanged = playingChanged;
        this.streamId = streamId;
    }

    /** The song as a queue row; its place is set before the queue is stored. */
    public Queue(Child song) {
        super(song);
    }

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
}
