/*
 * Tests how the app's Room database opens: a fresh install, a migration from version 12 that keeps
 * its rows, a version with no migration path, a foreign-key failure in the last step, and the
 * identity-hash check. writeOld writes the database file under AppDatabase.NAME with a plain
 * SQLite helper at a chosen version and closes it. open() then lets the app's own database open
 * that file, so its migrations and checks run on it. tables and string read the results back with
 * raw queries.
 */
package com.branelia.tempo.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.compat.Converters;

import com.branelia.tempo.App;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * The twelve app tables of a version-19 database, matched against tables(), which leaves out
     * the bookkeeping tables of SQLite, Android and Room.
     */
    private static final Set<String> TABLES = new HashSet<>(Arrays.asList("queue", "server", "recent_search", "download",
            "chronology", "favorite", "session_media_item", "playlist", "pinned_playlist", "lyrics_cache",
            "internet_radio_station_cache", "playlist_song"));
    /**
     * The rg_ columns that version12 drops from each of four tables.
     */
    private static final String[] RG = {"rg_track_gain", "rg_album_gain", "rg_track_peak", "rg_album_peak", "rg_base_gain", "rg_fallback_gain"};

    /** The database as the app opens it. */
    private static SupportSQLiteDatabase open() {
        // Goes through Room's open helper, so the app's migrations and schema checks run on
        // whatever file writeOld left.
        return App.getDatabase().getOpenHelper().getWritableDatabase();
    }

    /** Writes the app's database file at an older version: setup runs on the version-19 schema. */
    private static void writeOld(int version, Setup setup) {
        // The helper is named AppDatabase.NAME so that it writes the same file the app opens
        // later. onUpgrade does nothing, so the helper never changes a file that already holds an
        // older version.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(App.getContext()).name(AppDatabase.NAME)
                        .callback(new SupportSQLiteOpenHelper.Callback(version) {
                            @Override
                            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                // createTables builds the version-19 tables, so setup has to take
                                // away what the older version lacks.
                                Converters.createTables(db);
                                setup.run(db);
                            }

                            @Override
                            public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        // Opening the database creates the file and stamps it with the given version. Closing it
        // lets the app's helper open the file afterwards.
        helper.getWritableDatabase();
        helper.close();
    }

    interface Setup {
        void run(SupportSQLiteDatabase db);
    }

    /** The schema at version 12: what steps 12->13 to 18->19 add is taken away. */
    private static void version12(SupportSQLiteDatabase db) {
        for (String table : new String[] {"queue", "download", "chronology", "session_media_item"}) {
            for (String column : RG) {
                db.execSQL("ALTER TABLE `" + table + "` DROP COLUMN `" + column + "`");
            }
        }
        db.execSQL("ALTER TABLE `recent_search` DROP COLUMN `timestamp`");
        db.execSQL("ALTER TABLE `server` DROP COLUMN `client_cert`");
        for (String column : new String[] {"comment", "owner", "isUniversal", "songCount", "created", "changed", "allowedUsers"}) {
            db.execSQL("ALTER TABLE `playlist` DROP COLUMN `" + column + "`");
        }
        db.execSQL("DROP TABLE `playlist_song`");
        db.execSQL("DROP TABLE `pinned_playlist`");
        db.execSQL("DROP TABLE `internet_radio_station_cache`");
        // Replaces the stored identity hash so that it no longer matches the version-19 value.
        db.execSQL("UPDATE room_master_table SET identity_hash = 'version 12'");
    }

    private static Set<String> tables(SupportSQLiteDatabase db) {
        Set<String> names = new HashSet<>();
        try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN "
                + "('android_metadata', 'room_master_table', 'sqlite_sequence')")) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        return names;
    }

    private static String string(SupportSQLiteDatabase db, String sql) {
        try (Cursor c = db.query(sql)) {
            // Returns column 0 of the first row, or the text "no row" when the query returns
            // nothing, so a missing row fails an assertEquals. A SQL NULL comes back as null,
            // which the assertNull checks depend on.
            return c.moveToFirst() ? c.getString(0) : "no row";
        }
    }

    @Test
    public void freshInstallCreatesTheTablesAtVersion19AndValidates() {
        SupportSQLiteDatabase db = open();
        assertEquals(19, db.getVersion());
        assertEquals(TABLES, tables(db));
        assertTrue(Converters.validateSchema(db).isValid);
        // Room keeps its identity hash in the row with id 42.
        assertEquals("c2e7c4121f70416e1d01342990e37cfe", string(db, "SELECT identity_hash FROM room_master_table WHERE id = 42"));
    }

    @Test
    public void version12MigratesTo19KeepingItsRows() {
        writeOld(12, db -> {
            version12(db);
            // The inserts name only columns that exist at version 12, because version12 dropped
            // the newer ones.
            db.execSQL("INSERT INTO queue (id, track_order, last_play, playing_changed, is_dir, is_video, title) VALUES ('s1', 0, 5, 6, 0, 0, 'Song')");
            db.execSQL("INSERT INTO server (id, server_name, username, password, address, timestamp) VALUES ('1', 'Home', 'me', 'pw', 'http://host', 7)");
            db.execSQL("INSERT INTO recent_search (search) VALUES ('jazz')");
            db.execSQL("INSERT INTO playlist (id, name, duration) VALUES ('p1', 'Mix', 60)");
            db.execSQL("INSERT INTO lyrics_cache (song_id, lyrics, updated_at) VALUES ('s1', 'la la', 1)");
        });

        SupportSQLiteDatabase db = open();
        assertEquals(19, db.getVersion());
        assertEquals(TABLES, tables(db));
        assertEquals("c2e7c4121f70416e1d01342990e37cfe", string(db, "SELECT identity_hash FROM room_master_table WHERE id = 42"));
        assertEquals("Song", string(db, "SELECT title FROM queue WHERE id = 's1'"));
        // After the migration, the added columns read NULL here and in server, while
        // recent_search.timestamp and playlist.songCount read 0 for the old rows.
        assertNull(string(db, "SELECT rg_track_gain FROM queue WHERE id = 's1'"));
        assertNull(string(db, "SELECT client_cert FROM server WHERE id = '1'"));
        assertEquals("0", string(db, "SELECT timestamp FROM recent_search WHERE search = 'jazz'"));
        assertEquals("0", string(db, "SELECT songCount FROM playlist WHERE id = 'p1'"));
        assertEquals("la la", string(db, "SELECT lyrics FROM lyrics_cache WHERE song_id = 's1'"));
        assertEquals("0", string(db, "SELECT count(*) FROM playlist_song"));
    }

    @Test
    public void aVersionWithNoMigrationPathIsCreatedAnew() {
        // Version 5 has no migration path, so the app builds the database anew and the 'old' queue
        // row is gone.
        writeOld(5, db -> db.execSQL("INSERT INTO queue (id, track_order, last_play, playing_changed, is_dir, is_video) VALUES ('old', 0, 0, 0, 0, 0)"));

        SupportSQLiteDatabase db = open();
        assertEquals(19, db.getVersion());
        assertEquals(TABLES, tables(db));
        assertEquals("0", string(db, "SELECT count(*) FROM queue"));
    }

    @Test
    public void aPlaylistSongWithoutItsPlaylistStopsTheLastStep() {
        writeOld(18, db -> {
            // Foreign keys are off so that the orphan playlist_song row can be stored; the last
            // migration step then makes open() throw SQLiteConstraintException.
            db.execSQL("PRAGMA foreign_keys = OFF");
            db.execSQL("INSERT INTO playlist_song (playlist_id, id) VALUES ('gone', 's1')");
        });

        assertThrows(SQLiteConstraintException.class, DatabaseTest::open);
    }

    @Test
    public void onlyTheCurrentOrTheLegacyIdentityHashOpens() {
        // The first open has to accept the legacy hash written here. After that the hash is
        // changed to an unknown value, and the next open has to fail Room's integrity check.
        writeOld(19, db -> db.execSQL("UPDATE room_master_table SET identity_hash = '864df5f4c7df41547b152d3b9241a082'"));
        open().execSQL("UPDATE room_master_table SET identity_hash = 'something else'");
        // Closing the app's database makes the next open() read the stored hash again.
        App.getDatabase().close();

        IllegalStateException error = assertThrows(IllegalStateException.class, DatabaseTest::open);
        assertTrue(error.getMessage().startsWith("Room cannot verify the data integrity"));
    }
}
