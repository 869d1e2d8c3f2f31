/*
 * Holds the body of one Subsonic answer as Gson reads it, with each field named after its JSON key
 * because none carries @SerializedName. A call fills only the section it asked for and leaves
 * every other section null. A caller therefore reads status first and, on "failed", reads error
 * for the code and message; otherwise it reads the one getter of its call.
 */
package com.branelia.tempo.subsonic.models;

/** The content of a Subsonic answer; each call fills the section it asked for. */
public class SubsonicResponse {
    private SimilarSongs similarSongs;
    private SimilarSongs2 similarSongs2;
    /**
     * artists and indexes both hold an ArtistsID3, and each is filled only by the key of its own
     * call.
     */
    private ArtistsID3 artists;
    private ArtistID3 artist;
    private Child song;
    private AlbumID3 album;
    private AlbumList2 albumList2;
    private Starred2 starred2;
    private Directory directory;
    private SearchResult3 searchResult3;
    private Genres genres;
    private SongsByGenre songsByGenre;
    private ArtistsID3 indexes;
    private Playlists playlists;
    private Podcasts podcasts;
    /**
     * Typed PlaylistWithSongs so that the songs under the key "entry" are kept with the playlist.
     */
    private PlaylistWithSongs playlist;
    private InternetRadioStations internetRadioStations;
    private String status;
    /**
     * Set only when the server sends an error object, as it does with status "failed".
     */
    private SubsonicError error;

    public SimilarSongs getSimilarSongs() {
        return similarSongs;
    }

    public SimilarSongs2 getSimilarSongs2() {
        return similarSongs2;
    }

    public ArtistsID3 getArtists() {
        return artists;
    }

    public ArtistID3 getArtist() {
        return artist;
    }

    public Child getSong() {
        return song;
    }

    public AlbumID3 getAlbum() {
        return album;
    }

    public AlbumList2 getAlbumList2() {
        return albumList2;
    }

    public Starred2 getStarred2() {
        return starred2;
    }

    public Directory getDirectory() {
        return directory;
    }

    public SearchResult3 getSearchResult3() {
        return searchResult3;
    }

    public Genres getGenres() {
        return genres;
    }

    public SongsByGenre getSongsByGenre() {
        return songsByGenre;
    }

    /** The top folders of the file tree (getIndexes), in the shape of getArtists' answer. */
    public ArtistsID3 getIndexes() {
        return indexes;
    }

    public Playlists getPlaylists() {
        return playlists;
    }

    public Podcasts getPodcasts() {
        return podcasts;
    }

    /** A playlist with its songs (getPlaylist). */
    public PlaylistWithSongs getPlaylist() {
        return playlist;
    }

    public InternetRadioStations getInternetRadioStations() {
        return internetRadioStations;
    }

    /** "ok", or "failed" with the error. */
    public String getStatus() {
        return status;
    }

    public SubsonicError getError() {
        return error;
    }
}
