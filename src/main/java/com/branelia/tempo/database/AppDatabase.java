package com.branelia.tempo.database;

import androidx.room.RoomDatabase;

import app.database.insert.ArtistIndexLoader;
import app.database.insert.DatabaseHolder;
import app.database.insert.InternetRadioStationCacheDao;
import app.database.insert.LyricsRepository;
import app.database.insert.QueueRepository;
import app.database.insert.SeekBarHolder;
import app.database.insert.SessionMediaRepository;
import app.database.insert.SongIdSource;
import dao.FavoriteRepository;
import store.PlaylistStore;
import store.QueueStore;

/**
 * The app's local database, version 19. Room finds AppDatabase_Impl next to it; the schema, the
 * open helper and the migrations come from the code that AppDatabase_Impl puts together. Each DAO
 * is one of the app's classes that holds the database with its adapters and statements.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * The database file name; a new name opens a new, empty database.
     */
    public static final String NAME = "tempo_db";
    /**
     * The schema version given to the open helper. A version with no migration path makes App
     * discard and recreate the data.
     */
    public static final int VERSION = 19;

    /**
     * Each accessor returns one DAO per database instance, built on first use.
     */
    public abstract QueueRepository queueDao();

    public abstract app.database.insert.DownloadRepository downloadDao();

    public abstract DatabaseHolder chronologyDao();

    public abstract FavoriteRepository favoriteDao();

    public abstract SeekBarHolder recentSearchDao();

    public abstract ArtistIndexLoader serverDao();

    public abstract QueueStore playlistDao();

    public abstract PlaylistStore playlistSongDao();

    public abstract SongIdSource pinnedPlaylistDao();

    public abstract LyricsRepository lyricsDao();

    public abstract InternetRadioStationCacheDao internetRadioStationCacheDao();

    public abstract SessionMediaRepository sessionMediaItemDao();
}
