package com.branelia.tempo.model;

/** A star or unstar made offline, kept until it reaches the server (table favorite). */
public class Favorite {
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
}
