/*
 * Holds one pending star change that cannot be altered: when it was made, which song, album and
 * artist it names (each may be null as passed), and whether it stars or unstars. Its five values
 * travel between components as a Parcel.
 */
package com.branelia.tempo.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

/** A star or unstar made offline, kept until it reaches the server (table favorite). */
public class Favorite implements Parcelable {
    // TypedParcelCreator kind 8 reads the fields in the order writeToParcel writes them.
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Favorite> CREATOR = new TypedParcelCreator(8);

    private final long timestamp;
    private final String songId;
    private final String albumId;
    private final String artistId;
    private final boolean toStar;

    public Favorite(long timestamp, String songId, String albumId, String artistId, boolean toStar) {
        this.timestamp = timestamp;
        this.songId = songId;
        this.albumId = albumId;
        this.artistId = artistId;
        this.toStar = toStar;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSongId() {
        return songId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getArtistId() {
        return artistId;
    }

    public boolean getToStar() {
        return toStar;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timestamp);
        dest.writeString(songId);
        dest.writeString(albumId);
        dest.writeString(artistId);
        // toStar is written as an int, 1 to star and 0 to unstar, so the reader must take an int
        // at this fifth place.
        dest.writeInt(toStar ? 1 : 0);
    }
}
