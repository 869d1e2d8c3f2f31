package com.branelia.tempo.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.branelia.tempo.subsonic.models.Child;

/** A song kept for offline play (table download). */
public class Download extends Child {
    // TypedParcelCreator kind 7 reads the fields in the order writeToParcel writes them.
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Download> CREATOR = new TypedParcelCreator(7);

    private String playlistId;
    private String playlistName;
    private int downloadState;
    private String downloadUri;

    public Download(String id, String playlistId, String playlistName, int downloadState, String downloadUri) {
        setId(id);
        this.playlistId = playlistId;
        this.playlistName = playlistName;
        // The state is kept as a plain int.
        this.downloadState = downloadState;
        this.downloadUri = downloadUri;
    }

    /** The song as a download row, not yet marked done (download_state 0). */
    public Download(Child song) {
        // Copies the song's fields; playlistId, playlistName and downloadUri stay null.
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The creator reads these five fields in this order; adding a field means changing both
        // sides. No other song field is parcelled.
        dest.writeString(getId());
        dest.writeString(playlistId);
        dest.writeString(playlistName);
        dest.writeInt(downloadState);
        dest.writeString(downloadUri);
    }
}
