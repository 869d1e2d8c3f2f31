/*
 * Holds one song's cached lyrics in both a plain and a structured form, with an artist and a title
 * stored next to them and updatedAt, a time set by the caller. All six values are fixed at
 * construction.
 */
package com.branelia.tempo.model;

/** Lyrics of a song kept for offline use (table lyrics_cache). */
public class LyricsCache {
    private final String songId;
    private final String artist;
    private final String title;
    private final String lyrics;
    private final String structuredLyrics;
    private final long updatedAt;

    /**
     * No value is checked, so either lyrics form may be null if it is passed that way.
     */
    public LyricsCache(String songId, String artist, String title, String lyrics, String structuredLyrics, long updatedAt) {
        this.songId = songId;
        this.artist = artist;
        this.title = title;
        this.lyrics = lyrics;
        this.structuredLyrics = structuredLyrics;
        this.updatedAt = updatedAt;
    }

    public String getSongId() {
        return songId;
    }

    public String getArtist() {
        return artist;
    }

    public String getTitle() {
        return title;
    }

    public String getLyrics() {
        return lyrics;
    }

    public String getStructuredLyrics() {
        return structuredLyrics;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }
}
