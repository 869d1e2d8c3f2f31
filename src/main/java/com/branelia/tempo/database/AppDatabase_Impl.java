/*
 * Gives Room its open helper, change tracker and DAOs for this database. createOpenHelper sends
 * each SQLite open event to one DynamicHolder. The public hooks below let code outside
 * RoomDatabase set the open database, read the builder's callbacks and start tracking. The twelve
 * names in TABLES drive both change tracking and clearAllTables. Each DAO is built on its first
 * request and then reused for the life of this instance.
 */
package com.branelia.tempo.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.compat.Converters;
import app.database.insert.ArtistIndexLoader;
import app.database.insert.DatabaseHolder;
import app.database.insert.InsertStatements;
import app.database.insert.InternetRadioStationCacheDao;
import app.database.insert.LyricsRepository;
import app.database.insert.QueueRepository;
import app.database.insert.SeekBarHolder;
import app.database.insert.SessionMediaRepository;
import app.database.insert.SongIdSource;
import dao.FavoriteRepository;
import store.PlaylistStore;
import store.QueueStore;
import app.tempo.core.DynamicHolder;

import java.util.HashMap;
import java.util.List;

/**
 * The Room implementation of AppDatabase, put together from pieces of other classes: the open
 * helper with the migrations is DynamicHolder (kind 4), the schema is Converters.createTables and
 * Converters.validateSchema, reached through a Converters that holds this database.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * clearAllTables deletes in this order, but foreign keys are deferred there, so the order need
     * not follow the references between tables.
     */
    static final String[] TABLES = {"queue", "server", "recent_search", "download", "chronology", "favorite",
            "session_media_item", "playlist", "pinned_playlist", "lyrics_cache", "internet_radio_station_cache", "playlist_song"};

    /**
     * Each DAO field stays null until its getter first runs. The getters are synchronized on this
     * instance, so two threads asking at the same time still share one DAO.
     */
    private QueueRepository _queueDao;
    private app.database.insert.DownloadRepository _downloadDao;
    private DatabaseHolder _chronologyDao;
    private FavoriteRepository _favoriteDao;
    private SeekBarHolder _recentSearchDao;
    private ArtistIndexLoader _serverDao;
    private QueueStore _playlistDao;
    private PlaylistStore _playlistSongDao;
    private SongIdSource _pinnedPlaylistDao;
    private LyricsRepository _lyricsDao;
    private InternetRadioStationCacheDao _internetRadioStationCacheDao;
    private SessionMediaRepository _sessionMediaItemDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // All five callbacks below go to this one holder, so configuring, creating, migrating and
        // opening reach the same object.
        DynamicHolder openHelper = new DynamicHolder(config, new Converters(this, 0));
        // Passing VERSION (19) makes the SQLite helper compare it with the file's stored version:
        // a new file goes to onCreate, a lower stored version to onUpgrade, and a higher one to
        // onDowngrade.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(VERSION) {
            @Override
            public void onConfigure(@NonNull SupportSQLiteDatabase db) {
                // Runs while the connection is being set up, before create, upgrade or open.
                openHelper.onConfigure(db);
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                openHelper.onCreateDatabase(db);
            }

            @Override
            public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                // A move from 18 to 19, for example, arrives here as oldVersion 18 and newVersion
                // 19, and both numbers go to the holder unchanged.
                openHelper.migrate(db, oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                // A downgrade takes the same path, with oldVersion above newVersion.
                openHelper.migrate(db, oldVersion, newVersion);
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Called last, after any create or migration has finished.
                openHelper.onOpenDatabase(db);
            }
        };
        // The file takes its name from the builder (AppDatabase.NAME when App builds it), and the
        // factory is the one the builder was configured with.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps give no shadow tables and no views, so only the twelve table names in
        // TABLES are watched for changes.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread unless the builder allowed main-thread queries,
        // because the deletes below block on disk work.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All deletes run in one transaction. If any of them throws, setTransactionSuccessful
            // is never reached, so endTransaction in the finally block rolls back every table.
            beginTransaction();
            // Foreign key checks wait until commit, so deleting a referenced row before the rows
            // that point at it does not fail midway.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String table : TABLES) {
                // Removes the rows but keeps each table and its schema.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /** The callbacks the builder was given, for the open helper to call. */
    public List<? extends Callback> getCallbacks() {
        // mCallbacks is RoomDatabase's own list, set from the builder when the database is
        // initialized, and it is returned as it is.
        return mCallbacks;
    }

    /** Takes the database that the open helper has opened. */
    public void setDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
    }

    /** Starts tracking changes to the tables of the open database. */
    public void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    @Override
    public synchronized QueueRepository queueDao() {
        if (_queueDao == null) {
            _queueDao = new QueueRepository(this);
        }
        return _queueDao;
    }

    @Override
    public synchronized app.database.insert.DownloadRepository downloadDao() {
        if (_downloadDao == null) {
            _downloadDao = new app.database.insert.DownloadRepository(this);
        }
        return _downloadDao;
    }

    @Override
    public synchronized DatabaseHolder chronologyDao() {
        if (_chronologyDao == null) {
            _chronologyDao = new DatabaseHolder(this);
        }
        return _chronologyDao;
    }

    @Override
    public synchronized FavoriteRepository favoriteDao() {
        if (_favoriteDao == null) {
            _favoriteDao = new FavoriteRepository(this);
        }
        return _favoriteDao;
    }

    @Override
    public synchronized SeekBarHolder recentSearchDao() {
        if (_recentSearchDao == null) {
            // The recent searches' DAO keeps the database in target and its insert adapter in helper.
            _recentSearchDao = new SeekBarHolder(this, new InsertStatements(this, 4), null);
        }
        return _recentSearchDao;
    }

    @Override
    public synchronized ArtistIndexLoader serverDao() {
        if (_serverDao == null) {
            _serverDao = new ArtistIndexLoader(this);
        }
        return _serverDao;
    }

    @Override
    public synchronized QueueStore playlistDao() {
        if (_playlistDao == null) {
            _playlistDao = new QueueStore(this);
        }
        return _playlistDao;
    }

    @Override
    public synchronized PlaylistStore playlistSongDao() {
        if (_playlistSongDao == null) {
            _playlistSongDao = new PlaylistStore(this);
        }
        return _playlistSongDao;
    }

    @Override
    public synchronized SongIdSource pinnedPlaylistDao() {
        if (_pinnedPlaylistDao == null) {
            _pinnedPlaylistDao = new SongIdSource(this);
        }
        return _pinnedPlaylistDao;
    }

    @Override
    public synchronized LyricsRepository lyricsDao() {
        if (_lyricsDao == null) {
            _lyricsDao = new LyricsRepository(this);
        }
        return _lyricsDao;
    }

    @Override
    public synchronized InternetRadioStationCacheDao internetRadioStationCacheDao() {
        if (_internetRadioStationCacheDao == null) {
            _internetRadioStationCacheDao = new InternetRadioStationCacheDao(this);
        }
        return _internetRadioStationCacheDao;
    }

    @Override
    public synchronized SessionMediaRepository sessionMediaItemDao() {
        if (_sessionMediaItemDao == null) {
            _sessionMediaItemDao = new SessionMediaRepository(this);
        }
        return _sessionMediaItemDao;
    }
}
