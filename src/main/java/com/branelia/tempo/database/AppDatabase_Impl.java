package com.branelia.tempo.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.compat.Converters;
import app.tempo.core.DynamicHolder;

import java.util.HashMap;
import java.util.List;

/**
 * The Room implementation of AppDatabase, put together from the first commit's pieces: the open
 * helper with the migrations is DynamicHolder (kind 4), the schema is Converters.createTables and
 * Converters.validateSchema, reached through a Converters that holds this database.
 */
public final class AppDatabase_Impl extends AppDatabase {
    static final String[] TABLES = {"queue", "server", "recent_search", "download", "chronology", "favorite",
            "session_media_item", "playlist", "pinned_playlist", "lyrics_cache", "internet_radio_station_cache", "playlist_song"};

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        DynamicHolder openHelper = new DynamicHolder(config, new Converters(this, 0));
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(VERSION) {
            @Override
            public void onConfigure(@NonNull SupportSQLiteDatabase db) {
                openHelper.onConfigure(db);
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                openHelper.onCreateDatabase(db);
            }

            @Override
            public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                openHelper.migrate(db, oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                openHelper.migrate(db, oldVersion, newVersion);
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                openHelper.onOpenDatabase(db);
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /** The callbacks the builder was given, for the open helper to call. */
    public List<? extends Callback> getCallbacks() {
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
}
