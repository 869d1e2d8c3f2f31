package com.branelia.tempo.model;

import com.branelia.tempo.subsonic.models.Child;

/** A song kept for offline play (table download). */
public class Download extends Child {
    private String playlistId;
    private String playlistName;
    private int downloadState;
    private String downloadUri;

    public Download(String id, String playlistId, String playlistName, int downloadState, String downloadUri) {
        setId(id);
        this.playlistId = playlistId;
        this.playlistName = playlistName;
        this.downloadState = downloadState;
        this.downloadUri = downloadUri;
    }

    /** The song as a download row, not yet marked done (download_state 0). */
    public Download(Child song) {
        super(song);
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public String getDownloadUri() {
        return downloadUri;
    }
}
