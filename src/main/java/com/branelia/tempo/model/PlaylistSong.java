/*
 * Stores a copy of nine of a song's values together with the id of the playlist it belongs to.
 * Nothing can change after construction.
 */
package com.branelia.tempo.model;

import com.branelia.tempo.subsonic.models.Child;

/** A song of a cached playlist (table playlist_song). */
public class PlaylistSong {
    private final String playlistId;
    private final String id;
    private final String title;
    private final String artist;
    private final String album;
    /**
     * track and duration are Integer, so a row can hold null here rather than 0.
     */
    private final Integer track;
    private final String coverArtId;
    private final Integer duration;
    private final String albumId;
    private final String artistId;

    public PlaylistSong(String playlistId, String id, String title, String artist, String album, Integer track, String coverArtId, Integer duration, String albumId, String artistId) {
        this.playlistId = playlistId;
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.track = track;
        this.coverArtId = coverArtId;
        this.duration = duration;
        this.albumId = albumId;
        this.artistId = artistId;
    }

    /** The song as a row of the cached playlist. */
    public PlaylistSong(String playlistId, Child song) {
        // Copies nine values from the song, which must not be null. Any other data the song
        // carries is not kept in the row.
        this(playlistId, song.getId(), song.getTitle(), song.getArtist(), song.getAlbum(), song.getTrack(), song.getCoverArtId(), song.getDuration(), song.getAlbumId(), song.getArtistId());
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }

    public Integer getTrack() {
        return track;
    }

    public String getCoverArtId() {
        return coverArtId;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getArtistId() {
        return artistId;
    }
}
