/*
 * Supplies Room with the insert SQL and the parameter binding for six tables: favorite,
 * internet_radio_station_cache, lyrics_cache, playlist_song, recent_search and server. Room
 * prepares the statement from createQuery and then calls bind once per entity, so an instance
 * serves the one table fixed by statementId. Only the favorite insert uses OR IGNORE and keeps an
 * existing conflicting row; the other five use OR REPLACE and overwrite it.
 */
package app.database.insert;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branelia.tempo.database.AppDatabase;
import com.branelia.tempo.model.Favorite;
import com.branelia.tempo.model.InternetRadioStationCache;
import com.branelia.tempo.model.LyricsCache;
import com.branelia.tempo.model.PlaylistSong;
import com.branelia.tempo.model.RecentSearch;
import com.branelia.tempo.model.Server;

/**
 * statementId picks both the SQL in createQuery() and the binder in bind(). The two switches must stay paired
 * case by case.
 */
public final class InsertStatements extends EntityInsertionAdapter<Object> {
    /**
     * 0 favorite, 1 radio station cache, 2 lyrics cache, 3 playlist song, 4 recent search; any
     * other value, such as 5 or -1, selects server.
     */
    public final int statementId;

    public InsertStatements(AppDatabase appDatabase, int statementId) {
        super(appDatabase);
        this.statementId = statementId;
    }

    @Override
    public final String createQuery() {
        // Placeholder counts per case are 5, 4, 6, 10, 2 and 9, and bind must fill exactly that
        // many indexes in the same column order.
        switch (this.statementId) {
            case 0:
                // With OR IGNORE, inserting a favorite that conflicts with an existing row leaves
                // the old row and its toStar value in place.
                return "INSERT OR IGNORE INTO `favorite` (`timestamp`,`songId`,`albumId`,`artistId`,`toStar`) VALUES (?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `internet_radio_station_cache` (`id`,`name`,`stream_url`,`home_page_url`) VALUES (?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `lyrics_cache` (`song_id`,`artist`,`title`,`lyrics`,`structured_lyrics`,`updated_at`) VALUES (?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `playlist_song` (`playlist_id`,`id`,`title`,`artist`,`album`,`track`,`cover_art_id`,`duration`,`album_id`,`artist_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `recent_search` (`search`,`timestamp`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `server` (`id`,`server_name`,`username`,`password`,`address`,`local_address`,`timestamp`,`low_security`,`client_cert`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Each case binds every placeholder of its SQL, so no value carried over from the previous
     * entity stays bound when the statement is reused.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // entity must be the entity type for this statementId, or the cast throws ClassCastException.
        // Binding indexes start at 1 and follow the column order in the matching SQL. A null
        // string is bound with bindNull as SQL NULL, a non-null string with bindString, and a number with bindLong.
        switch (this.statementId) {
            case 0:
                Favorite favorite = (Favorite) entity;
                // timestamp goes to bindLong with no null check; the three id columns may each be
                // NULL.
                statement.bindLong(1, favorite.getTimestamp());
                if (favorite.getSongId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, favorite.getSongId());
                }
                if (favorite.getAlbumId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, favorite.getAlbumId());
                }
                if (favorite.getArtistId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, favorite.getArtistId());
                }
                // true is stored as 1 and false as 0, as SQLite has no separate boolean type.
                statement.bindLong(5, favorite.getToStar() ? 1L : 0L);
                return;
            case 1:
                InternetRadioStationCache internetRadioStationCache = (InternetRadioStationCache) entity;
                // All four station columns are strings, id included, so each one follows the
                // null-or-string pattern.
                if (internetRadioStationCache.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, internetRadioStationCache.getId());
                }
                if (internetRadioStationCache.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, internetRadioStationCache.getName());
                }
                if (internetRadioStationCache.getStreamUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, internetRadioStationCache.getStreamUrl());
                }
                if (internetRadioStationCache.getHomePageUrl() == null) {
                    statement.bindNull(4);
                    return;
                } else {
                    statement.bindString(4, internetRadioStationCache.getHomePageUrl());
                    return;
                }
            case 2:
                LyricsCache lyricsCache = (LyricsCache) entity;
                // The first five columns are nullable text; updated_at, index 6, is bound as a
                // number.
                if (lyricsCache.getSongId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, lyricsCache.getSongId());
                }
                if (lyricsCache.getArtist() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, lyricsCache.getArtist());
                }
                if (lyricsCache.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, lyricsCache.getTitle());
                }
                // lyrics and structured_lyrics are separate text columns, and either may be NULL
                // on its own.
                if (lyricsCache.getLyrics() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, lyricsCache.getLyrics());
                }
                if (lyricsCache.getStructuredLyrics() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, lyricsCache.getStructuredLyrics());
                }
                statement.bindLong(6, lyricsCache.getUpdatedAt());
                return;
            case 3:
                // playlist_id is index 1 and the song id index 2, matching the case 3 SQL;
                // swapping the two binds would file each song under its own id as the playlist.
                PlaylistSong playlistSong = (PlaylistSong) entity;
                if (playlistSong.getPlaylistId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, playlistSong.getPlaylistId());
                }
                if (playlistSong.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, playlistSong.getId());
                }
                if (playlistSong.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, playlistSong.getTitle());
                }
                if (playlistSong.getArtist() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, playlistSong.getArtist());
                }
                if (playlistSong.getAlbum() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, playlistSong.getAlbum());
                }
                // A null track becomes NULL. Otherwise the Integer value is bound through bindLong as a
                // number, and duration is handled the same way.
                if (playlistSong.getTrack() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, playlistSong.getTrack().intValue());
                }
                // cover_art_id sits between track and duration, at index 7, as in the SQL.
                if (playlistSong.getCoverArtId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, playlistSong.getCoverArtId());
                }
                if (playlistSong.getDuration() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, playlistSong.getDuration().intValue());
                }
                if (playlistSong.getAlbumId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, playlistSong.getAlbumId());
                }
                // artist_id at index 10 is the last placeholder of the case 3 SQL.
                if (playlistSong.getArtistId() == null) {
                    statement.bindNull(10);
                    return;
                } else {
                    statement.bindString(10, playlistSong.getArtistId());
                    return;
                }
            case 4:
                RecentSearch recentSearch = (RecentSearch) entity;
                // search may be NULL; timestamp, index 2, is bound as a long.
                if (recentSearch.getSearch() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, recentSearch.getSearch());
                }
                statement.bindLong(2, recentSearch.getTimestamp());
                return;
            default:
                // Every statementId outside 0 to 4 lands here, so such an adapter must be given
                // Server entities.
                Server server = (Server) entity;
                // getServerId fills the id column at index 1; the remaining string columns follow
                // the SQL order up to local_address at 6.
                if (server.getServerId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, server.getServerId());
                }
                if (server.getServerName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, server.getServerName());
                }
                if (server.getUsername() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, server.getUsername());
                }
                // password is bound as given, as a plain string or NULL.
                if (server.getPassword() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, server.getPassword());
                }
                if (server.getAddress() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, server.getAddress());
                }
                if (server.getLocalAddress() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, server.getLocalAddress());
                }
                // Indexes 7 and 8 are numeric: timestamp as a long and low_security as 1 or 0.
                // client_cert at 9 may be NULL.
                statement.bindLong(7, server.getTimestamp());
                statement.bindLong(8, server.isLowSecurity() ? 1L : 0L);
                if (server.getClientCert() == null) {
                    statement.bindNull(9);
                    return;
                } else {
                    statement.bindString(9, server.getClientCert());
                    return;
                }
        }
    }
}
