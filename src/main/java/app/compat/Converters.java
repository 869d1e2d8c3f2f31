/*
 * Holds one untyped delegate object and an integer tag. Each instance method casts that delegate
 * to the one class it works on, so an instance is usable only through the methods that match what
 * its constructor stored, and any other method throws ClassCastException. Two static methods serve
 * a Room database: createTables writes the schema and its identity row, and validateSchema builds
 * the expected TableInfo of each table and compares it with what the database reports. The other
 * methods forward to Android objects such as a ContentInfo or its builder, an
 * AudioAttributes.Builder, a NotificationCompat.Builder, a Messenger, a media browser result, a
 * view and a coordinator layout.
 */
package app.compat;

import app.dispatch.ContentInfoHelper;

import app.profile.ProfileSession;

import androidx.media3.session.MediaLibraryService;
import app.tempo.core.BrowserSession;
import app.tempo.core.MediaBrowserCallback;

import media.AudioAttributesWrapper;
import media.BrowserServiceCore;
import media.DatabaseLoadTask;

import app.queue.QueueItem2;
import androidx.media3.exoplayer.source.TrackGroupArray;

import app.view.LayoutListener;
import app.view.ViewPostRunnable;

import app.database.insert.ConnectionDispatcher;

import app.core.InsetsCompat;
import app.core.CompatDelegate;
import app.core.ContentInfoSource;
import app.core.ContentInfoWrapper;
import app.core.ContentInfoProvider;
import app.core.WindowInsetsHelper;
import app.core.InsetsSnapshot;

import androidx.room.RoomOpenHelper.ValidationResult;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.ops.PlaybackHelper;

import app.diag.DiagnosticCallback;

import androidx.core.app.NotificationCompat;

import app.state.StateHolder;

import app.cache.DefaultCache;
import app.cache.EmptyCache;
import app.cache.CacheHandle;
import app.cache.CacheSource;

import androidx.media3.common.TrackGroup;

import app.profile.ProfileTask;
import app.profile.LruMap;

import app.listen.ChangeListener;

import app.registry.ListenerRegistrar;

import app.util.ParcelableUtils;

import app.json.JsonParser;

import app.constants.CommonConstants;

import android.app.Notification;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.browse.MediaBrowser;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.service.media.MediaBrowserService;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import standin.androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Implements many unrelated interfaces at once, but a given instance honours only the interface
 * methods whose cast matches its delegate. For example, an instance built from a ContentInfo
 * answers getFlags2, getClip2, getSource2 and getContentInfo, but calling setFlags on it throws
 * ClassCastException because setFlags expects a ContentInfo.Builder.
 */
public class Converters implements ContentInfoProvider, DiagnosticCallback, QueueItem2, MediaBrowserCallback, CacheSource, ChangeListener, ListenerRegistrar, LayoutListener, CompatDelegate, ContentInfoSource {
    /**
     * Tag chosen by the constructor: 29 for the view and insets-controller wrappers, 18 for the
     * notification builder, 7 for a Notification, 27 for a ContentInfo, 26 for a ContentInfo
     * builder, or whatever value the caller passes. Within this class only toString reads it, to
     * pick between a ComponentName and a ContentInfo description.
     */
    public final int type;
    /**
     * The wrapped object that every instance method casts before use. It is not final because
     * getCache fills it in lazily. The view, state, session and cache methods tolerate null, while
     * the rest dereference it directly and throw NullPointerException.
     */
    public Object delegate;

    /**
     * Leaves delegate null. This suits getCache, which creates its cache on first use, and the
     * methods that return early on a null delegate.
     */
    public Converters(int type, boolean createMap) {
        this.type = type;
    }

    /**
     * Creates twelve tables and one index, then the master row. Every statement uses IF NOT EXISTS
     * or INSERT OR REPLACE, so running it again on an existing database changes no tables and does
     * not duplicate the master row. Each column type, nullability, default and key written here
     * must agree with validateSchema; any change in one has to be made in the other, or validation
     * reports a mismatch for that table.
     */
    public static void createTables(SupportSQLiteDatabase supportDatabase) {
        // The primary key is track_order, not id, so rows are keyed by queue position and two
        // positions may hold the same id.
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `queue` (`id` TEXT NOT NULL, `track_order` INTEGER NOT NULL, `last_play` INTEGER NOT NULL, `playing_changed` INTEGER NOT NULL, `stream_id` TEXT, `parent_id` TEXT, `is_dir` INTEGER NOT NULL, `title` TEXT, `album` TEXT, `artist` TEXT, `track` INTEGER, `year` INTEGER, `genre` TEXT, `cover_art_id` TEXT, `size` INTEGER, `content_type` TEXT, `suffix` TEXT, `transcoding_content_type` TEXT, `transcoded_suffix` TEXT, `duration` INTEGER, `bitrate` INTEGER, `sampling_rate` INTEGER, `bit_depth` INTEGER, `path` TEXT, `is_video` INTEGER NOT NULL, `user_rating` INTEGER, `average_rating` REAL, `play_count` INTEGER, `disc_number` INTEGER, `created` INTEGER, `starred` INTEGER, `album_id` TEXT, `artist_id` TEXT, `type` TEXT, `bookmark_position` INTEGER, `original_width` INTEGER, `original_height` INTEGER, `rg_track_gain` REAL, `rg_album_gain` REAL, `rg_track_peak` REAL, `rg_album_peak` REAL, `rg_base_gain` REAL, `rg_fallback_gain` REAL, PRIMARY KEY(`track_order`))");
        // validateSchema expects the low_security default as the literal text false. Changing the
        // default spelling here without changing it there breaks validation of the server table.
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `server` (`id` TEXT NOT NULL, `server_name` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `address` TEXT NOT NULL, `local_address` TEXT, `timestamp` INTEGER NOT NULL, `low_security` INTEGER NOT NULL DEFAULT false, `client_cert` TEXT, PRIMARY KEY(`id`))");
        // The search text is the primary key, so the table holds at most one row per distinct
        // search string.
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`search` TEXT NOT NULL, `timestamp` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`search`))");
        // Unlike queue, download is keyed by id, so an item appears once. Its two defaults, 1 for
        // download_state and an empty quoted string for download_uri, are mirrored as text in
        // validateSchema.
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `download` (`id` TEXT NOT NULL, `playlist_id` TEXT, `playlist_name` TEXT, `download_state` INTEGER NOT NULL DEFAULT 1, `download_uri` TEXT DEFAULT '', `parent_id` TEXT, `is_dir` INTEGER NOT NULL, `title` TEXT, `album` TEXT, `artist` TEXT, `track` INTEGER, `year` INTEGER, `genre` TEXT, `cover_art_id` TEXT, `size` INTEGER, `content_type` TEXT, `suffix` TEXT, `transcoding_content_type` TEXT, `transcoded_suffix` TEXT, `duration` INTEGER, `bitrate` INTEGER, `sampling_rate` INTEGER, `bit_depth` INTEGER, `path` TEXT, `is_video` INTEGER NOT NULL, `user_rating` INTEGER, `average_rating` REAL, `play_count` INTEGER, `disc_number` INTEGER, `created` INTEGER, `starred` INTEGER, `album_id` TEXT, `artist_id` TEXT, `type` TEXT, `bookmark_position` INTEGER, `original_width` INTEGER, `original_height` INTEGER, `rg_track_gain` REAL, `rg_album_gain` REAL, `rg_track_peak` REAL, `rg_album_peak` REAL, `rg_base_gain` REAL, `rg_fallback_gain` REAL, PRIMARY KEY(`id`))");
        // Keyed by id, with a nullable server column that queue and download lack.
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `chronology` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `server` TEXT, `parent_id` TEXT, `is_dir` INTEGER NOT NULL, `title` TEXT, `album` TEXT, `artist` TEXT, `track` INTEGER, `year` INTEGER, `genre` TEXT, `cover_art_id` TEXT, `size` INTEGER, `content_type` TEXT, `suffix` TEXT, `transcoding_content_type` TEXT, `transcoded_suffix` TEXT, `duration` INTEGER, `bitrate` INTEGER, `sampling_rate` INTEGER, `bit_depth` INTEGER, `path` TEXT, `is_video` INTEGER NOT NULL, `user_rating` INTEGER, `average_rating` REAL, `play_count` INTEGER, `disc_number` INTEGER, `created` INTEGER, `starred` INTEGER, `album_id` TEXT, `artist_id` TEXT, `type` TEXT, `bookmark_position` INTEGER, `original_width` INTEGER, `original_height` INTEGER, `rg_track_gain` REAL, `rg_album_gain` REAL, `rg_track_peak` REAL, `rg_album_peak` REAL, `rg_base_gain` REAL, `rg_fallback_gain` REAL, PRIMARY KEY(`id`))");
        // Keyed by timestamp alone, so two favorite rows written with the same timestamp value
        // cannot coexist.
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`timestamp` INTEGER NOT NULL, `songId` TEXT, `albumId` TEXT, `artistId` TEXT, `toStar` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        // The column name index is a SQL keyword and works here only because of the backticks.
        // This table has no sampling_rate or bit_depth columns, unlike queue, download and
        // chronology, so the shared column list cannot simply be copied between them.
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `session_media_item` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `parent_id` TEXT, `is_dir` INTEGER NOT NULL, `title` TEXT, `album` TEXT, `artist` TEXT, `track` INTEGER, `year` INTEGER, `genre` TEXT, `cover_art_id` TEXT, `size` INTEGER, `content_type` TEXT, `suffix` TEXT, `transcoding_content_type` TEXT, `transcoded_suffix` TEXT, `duration` INTEGER, `bitrate` INTEGER, `path` TEXT, `is_video` INTEGER NOT NULL, `user_rating` INTEGER, `average_rating` REAL, `play_count` INTEGER, `disc_number` INTEGER, `created` INTEGER, `starred` INTEGER, `album_id` TEXT, `artist_id` TEXT, `type` TEXT, `bookmark_position` INTEGER, `original_width` INTEGER, `original_height` INTEGER, `stream_id` TEXT, `stream_url` TEXT, `timestamp` INTEGER, `rg_track_gain` REAL, `rg_album_gain` REAL, `rg_track_peak` REAL, `rg_album_peak` REAL, `rg_base_gain` REAL, `rg_fallback_gain` REAL)");
        // songCount is NOT NULL with default 0, so an insert that omits it still succeeds.
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `playlist` (`id` TEXT NOT NULL, `name` TEXT, `duration` INTEGER NOT NULL, `coverArt` TEXT, `comment` TEXT, `owner` TEXT, `isUniversal` INTEGER, `songCount` INTEGER NOT NULL DEFAULT 0, `created` INTEGER, `changed` INTEGER, `allowedUsers` TEXT, PRIMARY KEY(`id`))");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `pinned_playlist` (`playlistId` TEXT NOT NULL, PRIMARY KEY(`playlistId`))");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `lyrics_cache` (`song_id` TEXT NOT NULL, `artist` TEXT, `title` TEXT, `lyrics` TEXT, `structured_lyrics` TEXT, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`song_id`))");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `internet_radio_station_cache` (`id` TEXT NOT NULL, `name` TEXT, `stream_url` TEXT, `home_page_url` TEXT, PRIMARY KEY(`id`))");
        // Composite key (playlist_id, id) lets one song id appear in many playlists but only once
        // per playlist. The foreign key uses NO ACTION on update and delete, so SQLite neither
        // cascades to nor nulls the playlist_song rows when a playlist row changes.
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `playlist_song` (`playlist_id` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT, `artist` TEXT, `album` TEXT, `track` INTEGER, `cover_art_id` TEXT, `duration` INTEGER, `album_id` TEXT, `artist_id` TEXT, PRIMARY KEY(`playlist_id`, `id`), FOREIGN KEY(`playlist_id`) REFERENCES `playlist`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The composite primary key already begins with playlist_id, but validateSchema expects
        // this separately named index, so it must be created with exactly this name.
        supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_playlist_song_playlist_id` ON `playlist_song` (`playlist_id`)");
        // Room keeps its schema identity in this table. The single row with id 42 stores the hash,
        // and INSERT OR REPLACE overwrites it instead of adding a second row.
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c2e7c4121f70416e1d01342990e37cfe')");
    }

    /**
     * Checks the tables one by one, in the same order createTables writes them, and returns a
     * failed ValidationResult at the first table whose live structure differs from the expected
     * one; the tables after it are not examined. The result is (true, null) only when all twelve
     * tables match. room_master_table and any extra tables in the database are not compared.
     */
    public static ValidationResult validateSchema(SupportSQLiteDatabase supportDatabase) {
        // The capacity argument equals the number of columns put below, 43 for queue, and is only
        // a sizing hint. Because columns are keyed by name, a repeated name would silently replace
        // the earlier entry rather than add a column.
        HashMap queueColumns = new HashMap(43);
        // In each Column the fourth argument is the column's place in the primary key, with 0
        // meaning not part of it. This matches the PRIMARY KEY clauses in createTables, for
        // example playlist_song uses 1 for playlist_id and 2 for id.
        queueColumns.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        // track_order is the only key column of queue, so it alone carries primary-key position 1.
        queueColumns.put("track_order", new TableInfo.Column("track_order", "INTEGER", true, 1, null, 1));
        queueColumns.put("last_play", new TableInfo.Column("last_play", "INTEGER", true, 0, null, 1));
        queueColumns.put("playing_changed", new TableInfo.Column("playing_changed", "INTEGER", true, 0, null, 1));
        queueColumns.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, 1));
        queueColumns.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, 1));
        queueColumns.put("is_dir", new TableInfo.Column("is_dir", "INTEGER", true, 0, null, 1));
        queueColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        queueColumns.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, 1));
        queueColumns.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, 1));
        queueColumns.put("track", new TableInfo.Column("track", "INTEGER", false, 0, null, 1));
        queueColumns.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, 1));
        queueColumns.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        queueColumns.put("cover_art_id", new TableInfo.Column("cover_art_id", "TEXT", false, 0, null, 1));
        queueColumns.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        queueColumns.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, 1));
        queueColumns.put("suffix", new TableInfo.Column("suffix", "TEXT", false, 0, null, 1));
        queueColumns.put("transcoding_content_type", new TableInfo.Column("transcoding_content_type", "TEXT", false, 0, null, 1));
        queueColumns.put("transcoded_suffix", new TableInfo.Column("transcoded_suffix", "TEXT", false, 0, null, 1));
        queueColumns.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        queueColumns.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", false, 0, null, 1));
        queueColumns.put("sampling_rate", new TableInfo.Column("sampling_rate", "INTEGER", false, 0, null, 1));
        queueColumns.put("bit_depth", new TableInfo.Column("bit_depth", "INTEGER", false, 0, null, 1));
        queueColumns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        queueColumns.put("is_video", new TableInfo.Column("is_video", "INTEGER", true, 0, null, 1));
        queueColumns.put("user_rating", new TableInfo.Column("user_rating", "INTEGER", false, 0, null, 1));
        queueColumns.put("average_rating", new TableInfo.Column("average_rating", "REAL", false, 0, null, 1));
        queueColumns.put("play_count", new TableInfo.Column("play_count", "INTEGER", false, 0, null, 1));
        queueColumns.put("disc_number", new TableInfo.Column("disc_number", "INTEGER", false, 0, null, 1));
        queueColumns.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
        queueColumns.put("starred", new TableInfo.Column("starred", "INTEGER", false, 0, null, 1));
        queueColumns.put("album_id", new TableInfo.Column("album_id", "TEXT", false, 0, null, 1));
        queueColumns.put("artist_id", new TableInfo.Column("artist_id", "TEXT", false, 0, null, 1));
        queueColumns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        queueColumns.put("bookmark_position", new TableInfo.Column("bookmark_position", "INTEGER", false, 0, null, 1));
        queueColumns.put("original_width", new TableInfo.Column("original_width", "INTEGER", false, 0, null, 1));
        queueColumns.put("original_height", new TableInfo.Column("original_height", "INTEGER", false, 0, null, 1));
        queueColumns.put("rg_track_gain", new TableInfo.Column("rg_track_gain", "REAL", false, 0, null, 1));
        queueColumns.put("rg_album_gain", new TableInfo.Column("rg_album_gain", "REAL", false, 0, null, 1));
        queueColumns.put("rg_track_peak", new TableInfo.Column("rg_track_peak", "REAL", false, 0, null, 1));
        queueColumns.put("rg_album_peak", new TableInfo.Column("rg_album_peak", "REAL", false, 0, null, 1));
        queueColumns.put("rg_base_gain", new TableInfo.Column("rg_base_gain", "REAL", false, 0, null, 1));
        queueColumns.put("rg_fallback_gain", new TableInfo.Column("rg_fallback_gain", "REAL", false, 0, null, 1));
        // Empty sets state that queue is expected to have no foreign keys and no indices.
        HashSet queueForeignKeys = new HashSet(0);
        HashSet queueIndices = new HashSet(0);
        TableInfo queueExpected = new TableInfo("queue", queueColumns, queueForeignKeys, queueIndices);
        // Reads the table's real structure from the open database, and the equals test below
        // compares it field by field with the expected description.
        TableInfo queueFound = TableInfo.read(supportDatabase, "queue");
        if (!queueExpected.equals(queueFound)) {
            // The message carries both descriptions, so a failure shows the expected and the found
            // structure side by side for diagnosis.
            return new ValidationResult(false, "queue(com.example.tempo.model.Queue).\n Expected:\n" + queueExpected + "\n Found:\n" + queueFound);
        }
        HashMap serverColumns = new HashMap(9);
        // server is keyed by its text id, which is the only column with primary-key position 1.
        serverColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        serverColumns.put("server_name", new TableInfo.Column("server_name", "TEXT", true, 0, null, 1));
        serverColumns.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        serverColumns.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, 1));
        serverColumns.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        serverColumns.put("local_address", new TableInfo.Column("local_address", "TEXT", false, 0, null, 1));
        serverColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        // The default is compared as the text false, exactly as written in the CREATE statement.
        serverColumns.put("low_security", new TableInfo.Column("low_security", "INTEGER", true, 0, "false", 1));
        serverColumns.put("client_cert", new TableInfo.Column("client_cert", "TEXT", false, 0, null, 1));
        HashSet serverForeignKeys = new HashSet(0);
        HashSet serverIndices = new HashSet(0);
        TableInfo serverExpected = new TableInfo("server", serverColumns, serverForeignKeys, serverIndices);
        TableInfo serverFound = TableInfo.read(supportDatabase, "server");
        if (!serverExpected.equals(serverFound)) {
            return new ValidationResult(false, "server(com.example.tempo.model.Server).\n Expected:\n" + serverExpected + "\n Found:\n" + serverFound);
        }
        HashMap recentSearchColumns = new HashMap(2);
        recentSearchColumns.put("search", new TableInfo.Column("search", "TEXT", true, 1, null, 1));
        // The default is given as the string 0, matching DEFAULT 0 in createTables.
        recentSearchColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, "0", 1));
        HashSet recentSearchForeignKeys = new HashSet(0);
        HashSet recentSearchIndices = new HashSet(0);
        TableInfo recentSearchExpected = new TableInfo("recent_search", recentSearchColumns, recentSearchForeignKeys, recentSearchIndices);
        TableInfo recentSearchFound = TableInfo.read(supportDatabase, "recent_search");
        if (!recentSearchExpected.equals(recentSearchFound)) {
            return new ValidationResult(false, "recent_search(com.example.tempo.model.RecentSearch).\n Expected:\n" + recentSearchExpected + "\n Found:\n" + recentSearchFound);
        }
        HashMap downloadColumns = new HashMap(43);
        downloadColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        downloadColumns.put("playlist_id", new TableInfo.Column("playlist_id", "TEXT", false, 0, null, 1));
        downloadColumns.put("playlist_name", new TableInfo.Column("playlist_name", "TEXT", false, 0, null, 1));
        // The default text 1 matches DEFAULT 1 for download_state.
        downloadColumns.put("download_state", new TableInfo.Column("download_state", "INTEGER", true, 0, "1", 1));
        // The quotes are part of the expected default, because the default is reported as it was
        // written in the CREATE statement, here two single quotes.
        downloadColumns.put("download_uri", new TableInfo.Column("download_uri", "TEXT", false, 0, "''", 1));
        downloadColumns.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, 1));
        downloadColumns.put("is_dir", new TableInfo.Column("is_dir", "INTEGER", true, 0, null, 1));
        downloadColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        downloadColumns.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, 1));
        downloadColumns.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, 1));
        downloadColumns.put("track", new TableInfo.Column("track", "INTEGER", false, 0, null, 1));
        downloadColumns.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, 1));
        downloadColumns.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        downloadColumns.put("cover_art_id", new TableInfo.Column("cover_art_id", "TEXT", false, 0, null, 1));
        downloadColumns.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        downloadColumns.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, 1));
        downloadColumns.put("suffix", new TableInfo.Column("suffix", "TEXT", false, 0, null, 1));
        downloadColumns.put("transcoding_content_type", new TableInfo.Column("transcoding_content_type", "TEXT", false, 0, null, 1));
        downloadColumns.put("transcoded_suffix", new TableInfo.Column("transcoded_suffix", "TEXT", false, 0, null, 1));
        downloadColumns.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        downloadColumns.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", false, 0, null, 1));
        downloadColumns.put("sampling_rate", new TableInfo.Column("sampling_rate", "INTEGER", false, 0, null, 1));
        downloadColumns.put("bit_depth", new TableInfo.Column("bit_depth", "INTEGER", false, 0, null, 1));
        downloadColumns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        downloadColumns.put("is_video", new TableInfo.Column("is_video", "INTEGER", true, 0, null, 1));
        downloadColumns.put("user_rating", new TableInfo.Column("user_rating", "INTEGER", false, 0, null, 1));
        downloadColumns.put("average_rating", new TableInfo.Column("average_rating", "REAL", false, 0, null, 1));
        downloadColumns.put("play_count", new TableInfo.Column("play_count", "INTEGER", false, 0, null, 1));
        downloadColumns.put("disc_number", new TableInfo.Column("disc_number", "INTEGER", false, 0, null, 1));
        downloadColumns.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
        downloadColumns.put("starred", new TableInfo.Column("starred", "INTEGER", false, 0, null, 1));
        downloadColumns.put("album_id", new TableInfo.Column("album_id", "TEXT", false, 0, null, 1));
        downloadColumns.put("artist_id", new TableInfo.Column("artist_id", "TEXT", false, 0, null, 1));
        downloadColumns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        downloadColumns.put("bookmark_position", new TableInfo.Column("bookmark_position", "INTEGER", false, 0, null, 1));
        downloadColumns.put("original_width", new TableInfo.Column("original_width", "INTEGER", false, 0, null, 1));
        downloadColumns.put("original_height", new TableInfo.Column("original_height", "INTEGER", false, 0, null, 1));
        downloadColumns.put("rg_track_gain", new TableInfo.Column("rg_track_gain", "REAL", false, 0, null, 1));
        downloadColumns.put("rg_album_gain", new TableInfo.Column("rg_album_gain", "REAL", false, 0, null, 1));
        downloadColumns.put("rg_track_peak", new TableInfo.Column("rg_track_peak", "REAL", false, 0, null, 1));
        downloadColumns.put("rg_album_peak", new TableInfo.Column("rg_album_peak", "REAL", false, 0, null, 1));
        downloadColumns.put("rg_base_gain", new TableInfo.Column("rg_base_gain", "REAL", false, 0, null, 1));
        downloadColumns.put("rg_fallback_gain", new TableInfo.Column("rg_fallback_gain", "REAL", false, 0, null, 1));
        HashSet downloadForeignKeys = new HashSet(0);
        HashSet downloadIndices = new HashSet(0);
        TableInfo downloadExpected = new TableInfo("download", downloadColumns, downloadForeignKeys, downloadIndices);
        TableInfo downloadFound = TableInfo.read(supportDatabase, "download");
        if (!downloadExpected.equals(downloadFound)) {
            return new ValidationResult(false, "download(com.example.tempo.model.Download).\n Expected:\n" + downloadExpected + "\n Found:\n" + downloadFound);
        }
        // 41 columns: queue's 43 without track_order, last_play, playing_changed and stream_id,
        // plus timestamp and server.
        HashMap chronologyColumns = new HashMap(41);
        chronologyColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        chronologyColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        // server is nullable text in chronology, unlike the NOT NULL columns of the server table
        // itself.
        chronologyColumns.put("server", new TableInfo.Column("server", "TEXT", false, 0, null, 1));
        chronologyColumns.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, 1));
        chronologyColumns.put("is_dir", new TableInfo.Column("is_dir", "INTEGER", true, 0, null, 1));
        chronologyColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        chronologyColumns.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, 1));
        chronologyColumns.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, 1));
        chronologyColumns.put("track", new TableInfo.Column("track", "INTEGER", false, 0, null, 1));
        chronologyColumns.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, 1));
        chronologyColumns.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        chronologyColumns.put("cover_art_id", new TableInfo.Column("cover_art_id", "TEXT", false, 0, null, 1));
        chronologyColumns.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        chronologyColumns.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, 1));
        chronologyColumns.put("suffix", new TableInfo.Column("suffix", "TEXT", false, 0, null, 1));
        chronologyColumns.put("transcoding_content_type", new TableInfo.Column("transcoding_content_type", "TEXT", false, 0, null, 1));
        chronologyColumns.put("transcoded_suffix", new TableInfo.Column("transcoded_suffix", "TEXT", false, 0, null, 1));
        chronologyColumns.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        chronologyColumns.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", false, 0, null, 1));
        chronologyColumns.put("sampling_rate", new TableInfo.Column("sampling_rate", "INTEGER", false, 0, null, 1));
        chronologyColumns.put("bit_depth", new TableInfo.Column("bit_depth", "INTEGER", false, 0, null, 1));
        chronologyColumns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        chronologyColumns.put("is_video", new TableInfo.Column("is_video", "INTEGER", true, 0, null, 1));
        chronologyColumns.put("user_rating", new TableInfo.Column("user_rating", "INTEGER", false, 0, null, 1));
        chronologyColumns.put("average_rating", new TableInfo.Column("average_rating", "REAL", false, 0, null, 1));
        chronologyColumns.put("play_count", new TableInfo.Column("play_count", "INTEGER", false, 0, null, 1));
        chronologyColumns.put("disc_number", new TableInfo.Column("disc_number", "INTEGER", false, 0, null, 1));
        chronologyColumns.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
        chronologyColumns.put("starred", new TableInfo.Column("starred", "INTEGER", false, 0, null, 1));
        chronologyColumns.put("album_id", new TableInfo.Column("album_id", "TEXT", false, 0, null, 1));
        chronologyColumns.put("artist_id", new TableInfo.Column("artist_id", "TEXT", false, 0, null, 1));
        chronologyColumns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        chronologyColumns.put("bookmark_position", new TableInfo.Column("bookmark_position", "INTEGER", false, 0, null, 1));
        chronologyColumns.put("original_width", new TableInfo.Column("original_width", "INTEGER", false, 0, null, 1));
        chronologyColumns.put("original_height", new TableInfo.Column("original_height", "INTEGER", false, 0, null, 1));
        chronologyColumns.put("rg_track_gain", new TableInfo.Column("rg_track_gain", "REAL", false, 0, null, 1));
        chronologyColumns.put("rg_album_gain", new TableInfo.Column("rg_album_gain", "REAL", false, 0, null, 1));
        chronologyColumns.put("rg_track_peak", new TableInfo.Column("rg_track_peak", "REAL", false, 0, null, 1));
        chronologyColumns.put("rg_album_peak", new TableInfo.Column("rg_album_peak", "REAL", false, 0, null, 1));
        chronologyColumns.put("rg_base_gain", new TableInfo.Column("rg_base_gain", "REAL", false, 0, null, 1));
        chronologyColumns.put("rg_fallback_gain", new TableInfo.Column("rg_fallback_gain", "REAL", false, 0, null, 1));
        HashSet chronologyForeignKeys = new HashSet(0);
        HashSet chronologyIndices = new HashSet(0);
        TableInfo chronologyExpected = new TableInfo("chronology", chronologyColumns, chronologyForeignKeys, chronologyIndices);
        TableInfo chronologyFound = TableInfo.read(supportDatabase, "chronology");
        if (!chronologyExpected.equals(chronologyFound)) {
            return new ValidationResult(false, "chronology(com.example.tempo.model.Chronology).\n Expected:\n" + chronologyExpected + "\n Found:\n" + chronologyFound);
        }
        HashMap favoriteColumns = new HashMap(5);
        // favorite's only key column is timestamp, matching PRIMARY KEY(`timestamp`).
        favoriteColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, 1));
        favoriteColumns.put("songId", new TableInfo.Column("songId", "TEXT", false, 0, null, 1));
        favoriteColumns.put("albumId", new TableInfo.Column("albumId", "TEXT", false, 0, null, 1));
        favoriteColumns.put("artistId", new TableInfo.Column("artistId", "TEXT", false, 0, null, 1));
        // toStar is NOT NULL, so every favorite row must say which way it goes.
        favoriteColumns.put("toStar", new TableInfo.Column("toStar", "INTEGER", true, 0, null, 1));
        HashSet favoriteForeignKeys = new HashSet(0);
        HashSet favoriteIndices = new HashSet(0);
        TableInfo favoriteExpected = new TableInfo("favorite", favoriteColumns, favoriteForeignKeys, favoriteIndices);
        TableInfo favoriteFound = TableInfo.read(supportDatabase, "favorite");
        if (!favoriteExpected.equals(favoriteFound)) {
            return new ValidationResult(false, "favorite(com.example.tempo.model.Favorite).\n Expected:\n" + favoriteExpected + "\n Found:\n" + favoriteFound);
        }
        // 41 columns: queue's 43 without track_order, last_play, playing_changed, stream_id,
        // sampling_rate and bit_depth, plus index, stream_id, stream_url and timestamp.
        HashMap sessionMediaItemColumns = new HashMap(41);
        // index is declared INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL in createTables, which
        // shows up here as not null with primary-key position 1.
        sessionMediaItemColumns.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, 1));
        sessionMediaItemColumns.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        sessionMediaItemColumns.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, 1));
        sessionMediaItemColumns.put("is_dir", new TableInfo.Column("is_dir", "INTEGER", true, 0, null, 1));
        sessionMediaItemColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        sessionMediaItemColumns.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, 1));
        sessionMediaItemColumns.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, 1));
        sessionMediaItemColumns.put("track", new TableInfo.Column("track", "INTEGER", false, 0, null, 1));
        sessionMediaItemColumns.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, 1));
        sessionMediaItemColumns.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        sessionMediaItemColumns.put("cover_art_id", new TableInfo.Column("cover_art_id", "TEXT", false, 0, null, 1));
        sessionMediaItemColumns.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        sessionMediaItemColumns.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, 1));
        sessionMediaItemColumns.put("suffix", new TableInfo.Column("suffix", "TEXT", false, 0, null, 1));
        sessionMediaItemColumns.put("transcoding_content_type", new TableInfo.Column("transcoding_content_type", "TEXT", false, 0, null, 1));
        sessionMediaItemColumns.put("transcoded_suffix", new TableInfo.Column("transcoded_suffix", "TEXT", false, 0, null, 1));
        sessionMediaItemColumns.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        sessionMediaItemColumns.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", false, 0, null, 1));
        sessionMediaItemColumns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        sessionMediaItemColumns.put("is_video", new TableInfo.Column("is_video", "INTEGER", true, 0, null, 1));
        sessionMediaItemColumns.put("user_rating", new TableInfo.Column("user_rating", "INTEGER", false, 0, null, 1));
        sessionMediaItemColumns.put("average_rating", new TableInfo.Column("average_rating", "REAL", false, 0, null, 1));
        sessionMediaItemColumns.put("play_count", new TableInfo.Column("play_count", "INTEGER", false, 0, null, 1));
        sessionMediaItemColumns.put("disc_number", new TableInfo.Column("disc_number", "INTEGER", false, 0, null, 1));
        sessionMediaItemColumns.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
        sessionMediaItemColumns.put("starred", new TableInfo.Column("starred", "INTEGER", false, 0, null, 1));
        sessionMediaItemColumns.put("album_id", new TableInfo.Column("album_id", "TEXT", false, 0, null, 1));
        sessionMediaItemColumns.put("artist_id", new TableInfo.Column("artist_id", "TEXT", false, 0, null, 1));
        sessionMediaItemColumns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        sessionMediaItemColumns.put("bookmark_position", new TableInfo.Column("bookmark_position", "INTEGER", false, 0, null, 1));
        sessionMediaItemColumns.put("original_width", new TableInfo.Column("original_width", "INTEGER", false, 0, null, 1));
        sessionMediaItemColumns.put("original_height", new TableInfo.Column("original_height", "INTEGER", false, 0, null, 1));
        sessionMediaItemColumns.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, 1));
        sessionMediaItemColumns.put("stream_url", new TableInfo.Column("stream_url", "TEXT", false, 0, null, 1));
        // timestamp is nullable in this table, unlike the NOT NULL timestamp of chronology,
        // favorite and server.
        sessionMediaItemColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
        sessionMediaItemColumns.put("rg_track_gain", new TableInfo.Column("rg_track_gain", "REAL", false, 0, null, 1));
        sessionMediaItemColumns.put("rg_album_gain", new TableInfo.Column("rg_album_gain", "REAL", false, 0, null, 1));
        sessionMediaItemColumns.put("rg_track_peak", new TableInfo.Column("rg_track_peak", "REAL", false, 0, null, 1));
        sessionMediaItemColumns.put("rg_album_peak", new TableInfo.Column("rg_album_peak", "REAL", false, 0, null, 1));
        sessionMediaItemColumns.put("rg_base_gain", new TableInfo.Column("rg_base_gain", "REAL", false, 0, null, 1));
        sessionMediaItemColumns.put("rg_fallback_gain", new TableInfo.Column("rg_fallback_gain", "REAL", false, 0, null, 1));
        HashSet sessionMediaItemForeignKeys = new HashSet(0);
        HashSet sessionMediaItemIndices = new HashSet(0);
        TableInfo sessionMediaItemExpected = new TableInfo("session_media_item", sessionMediaItemColumns, sessionMediaItemForeignKeys, sessionMediaItemIndices);
        TableInfo sessionMediaItemFound = TableInfo.read(supportDatabase, "session_media_item");
        if (!sessionMediaItemExpected.equals(sessionMediaItemFound)) {
            return new ValidationResult(false, "session_media_item(com.example.tempo.model.SessionMediaItem).\n Expected:\n" + sessionMediaItemExpected + "\n Found:\n" + sessionMediaItemFound);
        }
        HashMap playlistColumns = new HashMap(11);
        // playlist is keyed by id, which playlist_song's foreign key refers to.
        playlistColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        playlistColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        playlistColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        playlistColumns.put("coverArt", new TableInfo.Column("coverArt", "TEXT", false, 0, null, 1));
        playlistColumns.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        playlistColumns.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, 1));
        playlistColumns.put("isUniversal", new TableInfo.Column("isUniversal", "INTEGER", false, 0, null, 1));
        // songCount carries default text 0 and is not null, as in createTables.
        playlistColumns.put("songCount", new TableInfo.Column("songCount", "INTEGER", true, 0, "0", 1));
        playlistColumns.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
        playlistColumns.put("changed", new TableInfo.Column("changed", "INTEGER", false, 0, null, 1));
        playlistColumns.put("allowedUsers", new TableInfo.Column("allowedUsers", "TEXT", false, 0, null, 1));
        HashSet playlistForeignKeys = new HashSet(0);
        HashSet playlistIndices = new HashSet(0);
        TableInfo playlistExpected = new TableInfo("playlist", playlistColumns, playlistForeignKeys, playlistIndices);
        TableInfo playlistFound = TableInfo.read(supportDatabase, "playlist");
        if (!playlistExpected.equals(playlistFound)) {
            return new ValidationResult(false, "playlist(com.example.tempo.subsonic.models.Playlist).\n Expected:\n" + playlistExpected + "\n Found:\n" + playlistFound);
        }
        HashMap pinnedPlaylistColumns = new HashMap(1);
        // The table's single column is also its whole primary key, so a playlist can be pinned at
        // most once.
        pinnedPlaylistColumns.put("playlistId", new TableInfo.Column("playlistId", "TEXT", true, 1, null, 1));
        HashSet pinnedPlaylistForeignKeys = new HashSet(0);
        HashSet pinnedPlaylistIndices = new HashSet(0);
        TableInfo pinnedPlaylistExpected = new TableInfo("pinned_playlist", pinnedPlaylistColumns, pinnedPlaylistForeignKeys, pinnedPlaylistIndices);
        TableInfo pinnedPlaylistFound = TableInfo.read(supportDatabase, "pinned_playlist");
        if (!pinnedPlaylistExpected.equals(pinnedPlaylistFound)) {
            return new ValidationResult(false, "pinned_playlist(com.example.tempo.model.PinnedPlaylist).\n Expected:\n" + pinnedPlaylistExpected + "\n Found:\n" + pinnedPlaylistFound);
        }
        HashMap lyricsCacheColumns = new HashMap(6);
        lyricsCacheColumns.put("song_id", new TableInfo.Column("song_id", "TEXT", true, 1, null, 1));
        lyricsCacheColumns.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, 1));
        lyricsCacheColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        lyricsCacheColumns.put("lyrics", new TableInfo.Column("lyrics", "TEXT", false, 0, null, 1));
        lyricsCacheColumns.put("structured_lyrics", new TableInfo.Column("structured_lyrics", "TEXT", false, 0, null, 1));
        // updated_at is the only required column besides song_id, so a cache row always records
        // when it was written.
        lyricsCacheColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        HashSet lyricsCacheForeignKeys = new HashSet(0);
        HashSet lyricsCacheIndices = new HashSet(0);
        TableInfo lyricsCacheExpected = new TableInfo("lyrics_cache", lyricsCacheColumns, lyricsCacheForeignKeys, lyricsCacheIndices);
        TableInfo lyricsCacheFound = TableInfo.read(supportDatabase, "lyrics_cache");
        if (!lyricsCacheExpected.equals(lyricsCacheFound)) {
            return new ValidationResult(false, "lyrics_cache(com.example.tempo.model.LyricsCache).\n Expected:\n" + lyricsCacheExpected + "\n Found:\n" + lyricsCacheFound);
        }
        HashMap internetRadioStationCacheColumns = new HashMap(4);
        // Keyed by station id. The other three columns are nullable text.
        internetRadioStationCacheColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        internetRadioStationCacheColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        internetRadioStationCacheColumns.put("stream_url", new TableInfo.Column("stream_url", "TEXT", false, 0, null, 1));
        internetRadioStationCacheColumns.put("home_page_url", new TableInfo.Column("home_page_url", "TEXT", false, 0, null, 1));
        HashSet internetRadioStationCacheForeignKeys = new HashSet(0);
        HashSet internetRadioStationCacheIndices = new HashSet(0);
        TableInfo internetRadioStationCacheExpected = new TableInfo("internet_radio_station_cache", internetRadioStationCacheColumns, internetRadioStationCacheForeignKeys, internetRadioStationCacheIndices);
        TableInfo internetRadioStationCacheFound = TableInfo.read(supportDatabase, "internet_radio_station_cache");
        if (!internetRadioStationCacheExpected.equals(internetRadioStationCacheFound)) {
            return new ValidationResult(false, "internet_radio_station_cache(com.example.tempo.model.InternetRadioStationCache).\n Expected:\n" + internetRadioStationCacheExpected + "\n Found:\n" + internetRadioStationCacheFound);
        }
        HashMap playlistSongColumns = new HashMap(10);
        playlistSongColumns.put("playlist_id", new TableInfo.Column("playlist_id", "TEXT", true, 1, null, 1));
        // Primary-key position 2 puts id after playlist_id in the composite key, matching PRIMARY
        // KEY(`playlist_id`, `id`).
        playlistSongColumns.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, 1));
        playlistSongColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        playlistSongColumns.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, 1));
        playlistSongColumns.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, 1));
        playlistSongColumns.put("track", new TableInfo.Column("track", "INTEGER", false, 0, null, 1));
        playlistSongColumns.put("cover_art_id", new TableInfo.Column("cover_art_id", "TEXT", false, 0, null, 1));
        playlistSongColumns.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        playlistSongColumns.put("album_id", new TableInfo.Column("album_id", "TEXT", false, 0, null, 1));
        playlistSongColumns.put("artist_id", new TableInfo.Column("artist_id", "TEXT", false, 0, null, 1));
        HashSet playlistSongForeignKeys = new HashSet(1);
        // Arguments are the referenced table, the delete action, the update action, the local
        // columns and the referenced columns. Both actions are NO ACTION here, so swapping them
        // would still match.
        playlistSongForeignKeys.add(new TableInfo.ForeignKey("playlist", "NO ACTION", "NO ACTION", Arrays.asList("playlist_id"), Arrays.asList("id")));
        HashSet playlistSongIndices = new HashSet(1);
        // Non-unique index on playlist_id in ascending order. The name must equal the one created
        // in createTables or validation fails.
        playlistSongIndices.add(new TableInfo.Index("index_playlist_song_playlist_id", false, Arrays.asList("playlist_id"), Arrays.asList("ASC")));
        TableInfo playlistSongExpected = new TableInfo("playlist_song", playlistSongColumns, playlistSongForeignKeys, playlistSongIndices);
        TableInfo playlistSongFound = TableInfo.read(supportDatabase, "playlist_song");
        if (!playlistSongExpected.equals(playlistSongFound)) {
            return new ValidationResult(false, "playlist_song(com.example.tempo.model.PlaylistSong).\n Expected:\n" + playlistSongExpected + "\n Found:\n" + playlistSongFound);
        }
        // A null message on success. Callers read it only for failures.
        return new ValidationResult(true, null);
    }

    @Override
    public void logCompressedProfile() {
        // Logs at debug level under the ProfileInstaller tag; nothing else happens.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Expects a View or null. A null view returns without touching the keyboard.
     */
    public void hideSoftInput() {
        View view = (View) delegate;
        if (view == null) {
            return;
        }
        ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A null delegate counts as inactive, so callers get false instead of a NullPointerException.
     */
    public boolean isActive() {
        StateHolder stateHolder = (StateHolder) delegate;
        return stateHolder != null && stateHolder.active;
    }

    /**
     * Packs the parent id and both option bundles into one Bundle and sends it through the
     * Messenger held in delegate. A null itemsList leaves data_media_item_list absent from the
     * bundle instead of storing an empty list. Messenger.send throws RemoteException when the
     * receiving side can no longer be reached, and that exception propagates to the caller.
     */
    public void sendChildrenResult(String parentId, List itemsList, Bundle childrenOptions, Bundle extraOptions) throws RemoteException {
        Bundle data = new Bundle();
        data.putString("data_media_item_id", parentId);
        data.putBundle("data_options", childrenOptions);
        data.putBundle("data_notify_children_changed_options", extraOptions);
        if (itemsList != null) {
            // The items are converted to a parcelable list using
            // MediaBrowserCompat.MediaItem.CREATOR before being put in the bundle.
            data.putParcelableArrayList("data_media_item_list", ParcelableUtils.toParcelableList(itemsList, MediaBrowserCompat.MediaItem.CREATOR));
        }
        // Message.obtain takes a message from the shared pool. what and arg1 are fixed values the
        // receiving handler dispatches on.
        Message message = Message.obtain();
        message.what = 3;
        message.arg1 = 2;
        message.setData(data);
        ((Messenger) delegate).send(message);
    }

    /**
     * Each call takes one off pendingCount, and only the call that brings it to zero or below
     * merges the results. That call concatenates the groups of every task, in task order, into one
     * TrackGroupArray and hands the session to its callback. Because the test is sessionCount > 0,
     * a call made when the count is already zero still merges, which leaves the count negative.
     */
    public void combineAndCommit() {
        ProfileSession session = (ProfileSession) delegate;
        int sessionCount = session.pendingCount - 1;
        session.pendingCount = sessionCount;
        if (sessionCount > 0) {
            return;
        }
        // First pass only sizes the result. For example, tasks with 2 and 3 groups give totalCount
        // 5.
        int totalCount = 0;
        ProfileTask[] tasks = session.tasks;
        int taskCount = tasks.length;
        for (int i = 0; i < taskCount; i++) {
            ProfileTask task = tasks[i];
            // ensurePrepared is called before groups is read in both passes, so each task's groups
            // are available before being counted or copied.
            task.ensurePrepared();
            totalCount += task.groups.length;
        }
        TrackGroup[] newItems = new TrackGroup[totalCount];
        int index = 0;
        ProfileTask[] tasks2 = session.tasks;
        int taskCount2 = tasks2.length;
        // Second pass copies in order. With the 2-and-3 example, the first task fills slots 0 and
        // 1 and the second fills slots 2 to 4, so index ends at 5, equal to totalCount.
        for (int i = 0; i < taskCount2; i++) {
            ProfileTask task = tasks2[i];
            task.ensurePrepared();
            int itemCount = task.groups.length;
            int j = 0;
            while (j < itemCount) {
                task.ensurePrepared();
                newItems[index] = task.groups.get(j);
                j++;
                index++;
            }
        }
        // The snapshot is stored before onPrepared runs, so the callback can already read the
        // merged array.
        session.snapshot = new TrackGroupArray(newItems);
        session.callback.onPrepared(session);
    }

    /**
     * Expects delegate to be a MediaBrowserService.Result. A List result is read as a list of
     * Parcels, each turned into one MediaBrowser.MediaItem. A single Parcel becomes one item.
     * Anything else, including null, is sent as a null result. Each path returns right after its
     * sendResult, so the result is sent exactly once.
     */
    public void sendMediaResult(Object result) {
        if (result instanceof List) {
            List list = (List) result;
            ArrayList arrayList = null;
            if (list != null) {
                ArrayList arrayList2 = new ArrayList(list.size());
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Parcel parcel = (Parcel) it.next();
                    // Rewinding is needed because a freshly written Parcel is positioned at its
                    // end, and reading from there would not return the item that was written.
                    parcel.setDataPosition(0);
                    arrayList2.add((MediaBrowser.MediaItem) MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                    // Each Parcel is recycled once its item has been created. It goes back to the
                    // pool and must not be read again by the caller.
                    parcel.recycle();
                }
                arrayList = arrayList2;
            }
            ((MediaBrowserService.Result) delegate).sendResult(arrayList);
            return;
        }
        if (result instanceof Parcel) {
            Parcel parcel2 = (Parcel) result;
            parcel2.setDataPosition(0);
            ((MediaBrowserService.Result) delegate).sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel2));
            // Recycled only after createFromParcel has already copied the item out of it.
            parcel2.recycle();
            return;
        }
        ((MediaBrowserService.Result) delegate).sendResult(null);
    }

    /**
     * Expects an AudioAttributes.Builder, as the int constructor creates for tag 9. Returns this
     * so calls can be chained.
     */
    public Converters withUsage(int usage) {
        // usage 16 is stored as usage 12
        if (usage == 16) {
            usage = 12;
        }
        ((AudioAttributes.Builder) delegate).setUsage(usage);
        return this;
    }

    public void withUsageValue(int usage) {
        // Same effect as withUsage, including the remapping of 16, but discards the returned
        // instance.
        withUsage(usage);
    }

    /**
     * Expects a View or null. It picks the view to act on: the view itself when it is in edit mode
     * or is a text editor, otherwise whatever currently holds focus under the root, and failing
     * that the root's content view.
     */
    public void restoreFocus() {
        View view = (View) delegate;
        if (view == null) {
            return;
        }
        View focused;
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            // The view asks for focus first, so the runnable posted below runs against a view that
            // has just requested it.
            view.requestFocus();
            focused = view;
        } else {
            focused = view.getRootView().findFocus();
        }
        if (focused == null) {
            // Falls back to the android.R.id.content container when nothing under the root is
            // focused.
            focused = view.getRootView().findViewById(android.R.id.content);
        }
        // Nothing is posted unless the chosen view's window has focus, so a view in a background
        // window is left alone.
        if (focused == null || !focused.hasWindowFocus()) {
            return;
        }
        // Posting defers the runnable until the view's current message finishes, rather than
        // running it inside this call.
        focused.post(new ViewPostRunnable(focused, 1));
    }

    @Override
    public ContentInfoWrapper build2() {
        // Builds the ContentInfo from the builder held in delegate, wraps it in a new instance
        // through the ContentInfo constructor with tag 27, and wraps that in a ContentInfoWrapper.
        // The builder keeps its state, so calling this again builds another ContentInfo with the
        // same fields.
        return new ContentInfoWrapper(new Converters(((ContentInfo.Builder) delegate).build()));
    }

    @Override
    public void setExtras(Bundle extras) {
        // Delegate must be the ContentInfo.Builder that the (ClipData, int) constructor creates.
        ContentInfoHelper.setExtras((ContentInfo.Builder) delegate, extras);
    }

    @Override
    public void onResult(int code, MediaLibraryService.LibraryParams requestInfo, String requestId) {
    }

    @Override
    public void onInstallResult(int resultCode, Serializable data) {
        String message;
        switch (resultCode) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Only codes 6, 7 and 8 log at error level, and for these data is cast to Throwable. A
        // null data is allowed, but any other non-Throwable value throws ClassCastException before
        // the result code is set.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", message);
        }
        ((ProfileInstallReceiver) delegate).setResultCode(resultCode);
    }

    @Override
    public void notifyChildrenChanged(int direction, MediaLibraryService.LibraryParams info, String parentId) {
        BrowserServiceCore session = (BrowserSession) delegate;
        if (info != null) {
            Bundle extras = info.extras;
            if (extras != null) {
                String sharedKey = CommonConstants.SHARED_KEY;
                if (parentId == null) {
                    throw new IllegalArgumentException("parentId cannot be null in notifyChildrenChanged");
                }
                ConnectionDispatcher impl = session.impl;
                // Notifies the dispatcher right away on the calling thread. The DatabaseLoadTask
                // posted next runs later on the service's handler thread, with the same parentId
                // and extras.
                impl.notifyChildrenChanged(parentId, extras);
                BrowserServiceCore service = (BrowserServiceCore) impl.service;
                DatabaseLoadTask task = new DatabaseLoadTask(impl, parentId, extras, 0);
                service.handler.post(task);
                return;
            }
        }
        if (parentId == null) {
            throw new IllegalArgumentException("parentId cannot be null in notifyChildrenChanged");
        }
        ConnectionDispatcher impl = session.impl;
        // Same sequence as above with null extras, used when no params or no extras were given.
        impl.notifyChildrenChanged(parentId, null);
        BrowserServiceCore service = (BrowserServiceCore) impl.service;
        DatabaseLoadTask task = new DatabaseLoadTask((Object) impl, (Object) parentId, (Object) null, 0);
        service.handler.post(task);
    }

    /**
     * Work is done only when the insets differ from the last ones seen. Repeated delivery of equal
     * insets neither redraws nor relayouts. New insets go to the behavior of each child that fits
     * system windows, until one consumes them, and what the behaviors leave is returned.
     */
    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        boolean hasTopInset;
        CoordinatorLayout clayout = (CoordinatorLayout) delegate;
        // Objects.equals treats a first call, when mLastInsets is still null, as a change. Equal
        // insets skip every step below and return the input unchanged.
        if (!Objects.equals(clayout.mLastInsets, insets)) {
            clayout.mLastInsets = insets;
            // Any positive top inset turns on drawing of the status bar background, and zero turns
            // it off.
            if (insets.getTopInset() > 0) {
                hasTopInset = true;
            } else {
                hasTopInset = false;
            }
            clayout.mDrawStatusBarBackground = hasTopInset;
            boolean willNotDraw = !clayout.mDrawStatusBarBackground;
            // The layout is marked will-not-draw only when it has neither a status bar background
            // nor a background drawable to paint, so drawing can be skipped. Otherwise drawing
            // stays enabled.
            if (willNotDraw && clayout.getBackground() == null) {
                clayout.setWillNotDraw(true);
            } else {
                clayout.setWillNotDraw(false);
            }
            InsetsSnapshot windowInsetsCompat = insets.impl;
            // If the insets arrive already consumed, no child behavior is consulted, but the
            // layout is still requested below.
            if (!windowInsetsCompat.isConsumed()) {
                int childCount = clayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = clayout.getChildAt(i);
                    if (child.getFitsSystemWindows()) {
                        // Every child that fits system windows must carry CoordinatorLayoutParams,
                        // or this cast throws. Children without a behavior are skipped.
                        CoordinatorLayoutParams layoutParams = (CoordinatorLayoutParams) child.getLayoutParams();
                        if (layoutParams.behavior != null) {
                            // Each behavior receives the insets left by the previous one, and a
                            // behavior that consumes them stops the loop, so later children see
                            // nothing.
                            insets = layoutParams.behavior.onApplyWindowInsets(clayout, child, insets);
                            windowInsetsCompat = insets.impl;
                            if (windowInsetsCompat.isConsumed()) {
                                break;
                            }
                        }
                    }
                }
            }
            // A new layout pass runs after every change of insets, whether or not any child
            // consumed them.
            clayout.requestLayout();
        }
        return insets;
    }

    @Override
    public void unregisterCallback(ProfileTask data) {
        ProfileSession session = (ProfileSession) delegate;
        session.callback.onContinueLoadingRequested(session);
    }

    @Override
    public CacheHandle getCache(int request) {
        CacheHandle cache;
        if (request == 5) {
            cache = EmptyCache.INSTANCE;
        } else {
            CacheHandle existing = (DefaultCache) delegate;
            if (existing == null) {
                // Created only once. Later calls find it in delegate and return the same object.
                delegate = new DefaultCache();
            }
            cache = (DefaultCache) delegate;
        }
        return cache;
    }

    @Override
    public int getFlags2() {
        // This getter and the two below expect the ContentInfo held by the tag-27 constructor.
        return ((ContentInfo) delegate).getFlags();
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) delegate).getClip();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) delegate;
    }

    @Override
    public String toString() {
        // Tag 15 expects a ComponentName, and tag 27 expects a ContentInfo, whose own toString is
        // embedded. Every other tag falls back to Object.toString.
        switch (this.type) {
            case 15:
                String flattenToShortString = ((ComponentName) delegate).flattenToShortString();
                return "ProviderMetadata{ componentName=" + flattenToShortString + " }";
            case 27:
                return "ContentInfoCompat{" + ((ContentInfo) delegate) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        // Forwards to the helper on the ContentInfo.Builder, as setExtras and setFlags do.
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) delegate, linkUri);
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) delegate).getSource();
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) delegate, flags);
    }

    public AudioAttributesWrapper getAudioAttributes() {
        // Builds a fresh AudioAttributes from the builder's current state on every call and wraps
        // it, so later withUsage calls do not alter objects already returned.
        return new AudioAttributesWrapper(((AudioAttributes.Builder) delegate).build());
    }

    /**
     * titleRes 0 means no title, and a non-zero value must be a valid string resource. A null
     * message means no big-text style, and a non-null one is length-limited before use. maxProgress
     * and progress set the progress bar, and indeterminate its indeterminate flag.
     */
    public Notification buildNotification(Context context, int iconRes, String message, int titleRes, int maxProgress, int progress, boolean indeterminate, boolean ongoing, boolean showWhen) {
        // The builder in delegate is reused across calls. Each field set here is overwritten every
        // time, while anything set on the builder elsewhere persists into the next notification.
        NotificationCompat.Builder builder = (NotificationCompat.Builder) delegate;
        builder.setSmallIcon(iconRes);
        String title;
        if (titleRes == 0) {
            title = null;
        } else {
            // getString throws if titleRes is non-zero but not a string resource.
            title = context.getResources().getString(titleRes);
        }
        builder.setContentTitle(title);
        // Clearing the content intent means a notification built here carries no tap action, even
        // if an earlier call or caller set one.
        builder.setContentIntent(null);
        NotificationCompat.BigTextStyle style;
        if (message != null) {
            style = new NotificationCompat.BigTextStyle();
            style.bigText(message);
        } else {
            style = null;
        }
        // Passing null removes a big-text style left by an earlier call that had a message.
        builder.setStyle(style);
        builder.setProgress(maxProgress, progress, indeterminate);
        // setOngoing sets or clears flag 2 (FLAG_ONGOING_EVENT).
        builder.setOngoing(ongoing);
        builder.setShowWhen(showWhen);
        // The foreground service behavior is set only from API level 31. On older levels the
        // builder's existing setting stays as it was.
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setForegroundServiceBehavior(1);
        }
        // Each call returns a new Notification built from the builder's current state.
        return builder.build();
    }

    /**
     * Stores any object under any tag without checking them. The caller must pair them so that
     * only the methods matching that object's class are called later.
     */
    public Converters(Object object, int type) {
        this.type = type;
        this.delegate = object;
    }

    /**
     * The tag also selects the delegate to create. 5 makes a SparseArray, 9 an
     * AudioAttributes.Builder for withUsage and getAudioAttributes, 21 a PlaybackHelper, 24 a
     * JsonParser, and every other value an LruMap. getCache therefore fails on these instances
     * unless the tag is 5 and only request 5 is used, since its cast expects null or a
     * DefaultCache.
     */
    public Converters(int bucketIndex) {
        this.type = bucketIndex;
        switch (bucketIndex) {
            case 5:
                this.delegate = new SparseArray();
                break;
            case 9:
                this.delegate = new AudioAttributes.Builder();
                break;
            case 21:
                this.delegate = new PlaybackHelper(20);
                break;
            case 24:
                this.delegate = new JsonParser();
                break;
            default:
                this.delegate = new LruMap(5, 1.0f, false);
                break;
        }
    }

    public Converters(View view) {
        this.type = 29;
        // From API level 30 the view is held by a WindowInsetsHelper. Below that it is held by a
        // nested instance with tag 28, which wraps the view directly.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(view, 28);
            windowInsetsHelper.view = view;
            this.delegate = windowInsetsHelper;
        } else {
            this.delegate = new Converters(view, 28);
        }
    }

    public Converters(Context context) {
        this.type = 18;
        // The application context is stored instead of the given one, so the builder does not hold
        // a shorter-lived context. From API level 26 the download_channel channel must exist for
        // the notification to be shown.
        this.delegate = new NotificationCompat.Builder(context.getApplicationContext(), "download_channel");
    }

    public Converters(WindowInsetsController insetsController) {
        this.type = 29;
        // Built without a view. Only the insets controller is set on the helper.
        WindowInsetsHelper helper = new WindowInsetsHelper(null, 28);
        helper.insetsController = insetsController;
        this.delegate = helper;
    }

    public Converters(Notification notification) {
        this.type = 7;
        // Tag 7 wraps a finished Notification. No method of this class reads it back.
        this.delegate = notification;
    }

    public Converters(ContentInfo contentInfo) {
        this.type = 27;
        // Tag 27 pairs with the ContentInfo getters and with the ContentInfoCompat branch of
        // toString, and it is also the instance that build2 wraps.
        this.delegate = (ContentInfo) contentInfo;
    }

    public Converters(ClipData clip, int source) {
        this.type = 26;
        // Tag 26 holds a ContentInfo.Builder started from the clip and source. setFlags, setExtras
        // and setLinkUri fill it in, and build2 produces the finished ContentInfo.
        this.delegate = ContentInfoHelper.createBuilder(clip, source);
    }
}
