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
 * One class serves many unrelated roles, chosen by type and the object held in delegate. Each
 * method casts delegate to the kind it expects, so calling a method on an instance built for
 * another role throws ClassCastException. Constructors are the only place that pair a type with a
 * delegate kind.
 */
public class Converters implements ContentInfoProvider, DiagnosticCallback, QueueItem2, MediaBrowserCallback, CacheSource, ChangeListener, ListenerRegistrar, LayoutListener, CompatDelegate, ContentInfoSource {
    public final int type;
    public Object delegate;

    /**
     * Only type is set here and delegate stays null. Methods that tolerate a null delegate, such
     * as getCache, hideSoftInput and isActive, are the ones usable on such an instance.
     */
    public Converters(int type, boolean createMap) {
        this.type = type;
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this on a database that already has the
     * tables leaves them and their rows as they are. It also does not add or change columns in a
     * table that already exists. Any edit here needs the matching edit in validateSchema.
     */
    public static void createTables(SupportSQLiteDatabase supportDatabase) {
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `queue` (`id` TEXT NOT NULL, `track_order` INTEGER NOT NULL, `last_play` INTEGER NOT NULL, `playing_changed` INTEGER NOT NULL, `stream_id` TEXT, `parent_id` TEXT, `is_dir` INTEGER NOT NULL, `title` TEXT, `album` TEXT, `artist` TEXT, `track` INTEGER, `year` INTEGER, `genre` TEXT, `cover_art_id` TEXT, `size` INTEGER, `content_type` TEXT, `suffix` TEXT, `transcoding_content_type` TEXT, `transcoded_suffix` TEXT, `duration` INTEGER, `bitrate` INTEGER, `sampling_rate` INTEGER, `bit_depth` INTEGER, `path` TEXT, `is_video` INTEGER NOT NULL, `user_rating` INTEGER, `average_rating` REAL, `play_count` INTEGER, `disc_number` INTEGER, `created` INTEGER, `starred` INTEGER, `album_id` TEXT, `artist_id` TEXT, `type` TEXT, `bookmark_position` INTEGER, `original_width` INTEGER, `original_height` INTEGER, `rg_track_gain` REAL, `rg_album_gain` REAL, `rg_track_peak` REAL, `rg_album_peak` REAL, `rg_base_gain` REAL, `rg_fallback_gain` REAL, PRIMARY KEY(`track_order`))");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `server` (`id` TEXT NOT NULL, `server_name` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `address` TEXT NOT NULL, `local_address` TEXT, `timestamp` INTEGER NOT NULL, `low_security` INTEGER NOT NULL DEFAULT false, `client_cert` TEXT, PRIMARY KEY(`id`))");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`search` TEXT NOT NULL, `timestamp` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`search`))");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `download` (`id` TEXT NOT NULL, `playlist_id` TEXT, `playlist_name` TEXT, `download_state` INTEGER NOT NULL DEFAULT 1, `download_uri` TEXT DEFAULT '', `parent_id` TEXT, `is_dir` INTEGER NOT NULL, `title` TEXT, `album` TEXT, `artist` TEXT, `track` INTEGER, `year` INTEGER, `genre` TEXT, `cover_art_id` TEXT, `size` INTEGER, `content_type` TEXT, `suffix` TEXT, `transcoding_content_type` TEXT, `transcoded_suffix` TEXT, `duration` INTEGER, `bitrate` INTEGER, `sampling_rate` INTEGER, `bit_depth` INTEGER, `path` TEXT, `is_video` INTEGER NOT NULL, `user_rating` INTEGER, `average_rating` REAL, `play_count` INTEGER, `disc_number` INTEGER, `created` INTEGER, `starred` INTEGER, `album_id` TEXT, `artist_id` TEXT, `type` TEXT, `bookmark_position` INTEGER, `original_width` INTEGER, `original_height` INTEGER, `rg_track_gain` REAL, `rg_album_gain` REAL, `rg_track_peak` REAL, `rg_album_peak` REAL, `rg_base_gain` REAL, `rg_fallback_gain` REAL, PRIMARY KEY(`id`))");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `chronology` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `server` TEXT, `parent_id` TEXT, `is_dir` INTEGER NOT NULL, `title` TEXT, `album` TEXT, `artist` TEXT, `track` INTEGER, `year` INTEGER, `genre` TEXT, `cover_art_id` TEXT, `size` INTEGER, `content_type` TEXT, `suffix` TEXT, `transcoding_content_type` TEXT, `transcoded_suffix` TEXT, `duration` INTEGER, `bitrate` INTEGER, `sampling_rate` INTEGER, `bit_depth` INTEGER, `path` TEXT, `is_video` INTEGER NOT NULL, `user_rating` INTEGER, `average_rating` REAL, `play_count` INTEGER, `disc_number` INTEGER, `created` INTEGER, `starred` INTEGER, `album_id` TEXT, `artist_id` TEXT, `type` TEXT, `bookmark_position` INTEGER, `original_width` INTEGER, `original_height` INTEGER, `rg_track_gain` REAL, `rg_album_gain` REAL, `rg_track_peak` REAL, `rg_album_peak` REAL, `rg_base_gain` REAL, `rg_fallback_gain` REAL, PRIMARY KEY(`id`))");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`timestamp` INTEGER NOT NULL, `songId` TEXT, `albumId` TEXT, `artistId` TEXT, `toStar` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `session_media_item` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `parent_id` TEXT, `is_dir` INTEGER NOT NULL, `title` TEXT, `album` TEXT, `artist` TEXT, `track` INTEGER, `year` INTEGER, `genre` TEXT, `cover_art_id` TEXT, `size` INTEGER, `content_type` TEXT, `suffix` TEXT, `transcoding_content_type` TEXT, `transcoded_suffix` TEXT, `duration` INTEGER, `bitrate` INTEGER, `path` TEXT, `is_video` INTEGER NOT NULL, `user_rating` INTEGER, `average_rating` REAL, `play_count` INTEGER, `disc_number` INTEGER, `created` INTEGER, `starred` INTEGER, `album_id` TEXT, `artist_id` TEXT, `type` TEXT, `bookmark_position` INTEGER, `original_width` INTEGER, `original_height` INTEGER, `stream_id` TEXT, `stream_url` TEXT, `timestamp` INTEGER, `rg_track_gain` REAL, `rg_album_gain` REAL, `rg_track_peak` REAL, `rg_album_peak` REAL, `rg_base_gain` REAL, `rg_fallback_gain` REAL)");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `playlist` (`id` TEXT NOT NULL, `name` TEXT, `duration` INTEGER NOT NULL, `coverArt` TEXT, `comment` TEXT, `owner` TEXT, `isUniversal` INTEGER, `songCount` INTEGER NOT NULL DEFAULT 0, `created` INTEGER, `changed` INTEGER, `allowedUsers` TEXT, PRIMARY KEY(`id`))");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `pinned_playlist` (`playlistId` TEXT NOT NULL, PRIMARY KEY(`playlistId`))");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `lyrics_cache` (`song_id` TEXT NOT NULL, `artist` TEXT, `title` TEXT, `lyrics` TEXT, `structured_lyrics` TEXT, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`song_id`))");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `internet_radio_station_cache` (`id` TEXT NOT NULL, `name` TEXT, `stream_url` TEXT, `home_page_url` TEXT, PRIMARY KEY(`id`))");
        // playlist is created before playlist_song, which references it through playlist_id.
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `playlist_song` (`playlist_id` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT, `artist` TEXT, `album` TEXT, `track` INTEGER, `cover_art_id` TEXT, `duration` INTEGER, `album_id` TEXT, `artist_id` TEXT, PRIMARY KEY(`playlist_id`, `id`), FOREIGN KEY(`playlist_id`) REFERENCES `playlist`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The index is created after its table, since it names playlist_song.
        supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_playlist_song_playlist_id` ON `playlist_song` (`playlist_id`)");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on id 42 keeps exactly one row in the master table however often this
        // runs. A rerun overwrites the stored hash instead of adding a row.
        supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c2e7c4121f70416e1d01342990e37cfe')");
    }

    /**
     * Tables are checked in the same order createTables creates them, and the first mismatch ends
     * the check. Later tables are not inspected once one fails. Success is returned only when all
     * twelve match.
     */
    public static ValidationResult validateSchema(SupportSQLiteDatabase supportDatabase) {
        HashMap hashMap = new HashMap(43);
        // In each Column the fourth argument is the column's place in the primary key, with 0
        // meaning not part of it. This matches the PRIMARY KEY clauses in createTables, for
        // example playlist_song uses 1 for playlist_id and 2 for id.
        hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        hashMap.put("track_order", new TableInfo.Column("track_order", "INTEGER", true, 1, null, 1));
        hashMap.put("last_play", new TableInfo.Column("last_play", "INTEGER", true, 0, null, 1));
        hashMap.put("playing_changed", new TableInfo.Column("playing_changed", "INTEGER", true, 0, null, 1));
        hashMap.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, 1));
        hashMap.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, 1));
        hashMap.put("is_dir", new TableInfo.Column("is_dir", "INTEGER", true, 0, null, 1));
        hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        hashMap.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, 1));
        hashMap.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, 1));
        hashMap.put("track", new TableInfo.Column("track", "INTEGER", false, 0, null, 1));
        hashMap.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, 1));
        hashMap.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        hashMap.put("cover_art_id", new TableInfo.Column("cover_art_id", "TEXT", false, 0, null, 1));
        hashMap.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        hashMap.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, 1));
        hashMap.put("suffix", new TableInfo.Column("suffix", "TEXT", false, 0, null, 1));
        hashMap.put("transcoding_content_type", new TableInfo.Column("transcoding_content_type", "TEXT", false, 0, null, 1));
        hashMap.put("transcoded_suffix", new TableInfo.Column("transcoded_suffix", "TEXT", false, 0, null, 1));
        hashMap.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        hashMap.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", false, 0, null, 1));
        hashMap.put("sampling_rate", new TableInfo.Column("sampling_rate", "INTEGER", false, 0, null, 1));
        hashMap.put("bit_depth", new TableInfo.Column("bit_depth", "INTEGER", false, 0, null, 1));
        hashMap.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        hashMap.put("is_video", new TableInfo.Column("is_video", "INTEGER", true, 0, null, 1));
        hashMap.put("user_rating", new TableInfo.Column("user_rating", "INTEGER", false, 0, null, 1));
        hashMap.put("average_rating", new TableInfo.Column("average_rating", "REAL", false, 0, null, 1));
        hashMap.put("play_count", new TableInfo.Column("play_count", "INTEGER", false, 0, null, 1));
        hashMap.put("disc_number", new TableInfo.Column("disc_number", "INTEGER", false, 0, null, 1));
        hashMap.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
        hashMap.put("starred", new TableInfo.Column("starred", "INTEGER", false, 0, null, 1));
        hashMap.put("album_id", new TableInfo.Column("album_id", "TEXT", false, 0, null, 1));
        hashMap.put("artist_id", new TableInfo.Column("artist_id", "TEXT", false, 0, null, 1));
        hashMap.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        hashMap.put("bookmark_position", new TableInfo.Column("bookmark_position", "INTEGER", false, 0, null, 1));
        hashMap.put("original_width", new TableInfo.Column("original_width", "INTEGER", false, 0, null, 1));
        hashMap.put("original_height", new TableInfo.Column("original_height", "INTEGER", false, 0, null, 1));
        hashMap.put("rg_track_gain", new TableInfo.Column("rg_track_gain", "REAL", false, 0, null, 1));
        hashMap.put("rg_album_gain", new TableInfo.Column("rg_album_gain", "REAL", false, 0, null, 1));
        hashMap.put("rg_track_peak", new TableInfo.Column("rg_track_peak", "REAL", false, 0, null, 1));
        hashMap.put("rg_album_peak", new TableInfo.Column("rg_album_peak", "REAL", false, 0, null, 1));
        hashMap.put("rg_base_gain", new TableInfo.Column("rg_base_gain", "REAL", false, 0, null, 1));
        hashMap.put("rg_fallback_gain", new TableInfo.Column("rg_fallback_gain", "REAL", false, 0, null, 1));
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("queue", hashMap, hashSet, hashSet2);
        TableInfo found = TableInfo.read(supportDatabase, "queue");
        if (!tableInfo.equals(found)) {
            // The failure text holds both the expected and the found description, so a mismatch
            // can be read off a single message.
            return new ValidationResult(false, "queue(com.example.tempo.model.Queue).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        HashMap hashMap2 = new HashMap(9);
        hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap2.put("server_name", new TableInfo.Column("server_name", "TEXT", true, 0, null, 1));
        hashMap2.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        hashMap2.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, 1));
        hashMap2.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        hashMap2.put("local_address", new TableInfo.Column("local_address", "TEXT", false, 0, null, 1));
        hashMap2.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        // Default values are compared as the literal SQL text from createTables. "false", "0", "1"
        // and "''" must stay spelled exactly as in the CREATE statements, or the check fails on an
        // otherwise identical table.
        hashMap2.put("low_security", new TableInfo.Column("low_security", "INTEGER", true, 0, "false", 1));
        hashMap2.put("client_cert", new TableInfo.Column("client_cert", "TEXT", false, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("server", hashMap2, hashSet3, hashSet4);
        TableInfo found2 = TableInfo.read(supportDatabase, "server");
        if (!tableInfo2.equals(found2)) {
            return new ValidationResult(false, "server(com.example.tempo.model.Server).\n Expected:\n" + tableInfo2 + "\n Found:\n" + found2);
        }
        HashMap hashMap3 = new HashMap(2);
        hashMap3.put("search", new TableInfo.Column("search", "TEXT", true, 1, null, 1));
        hashMap3.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, "0", 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(0);
        TableInfo tableInfo3 = new TableInfo("recent_search", hashMap3, hashSet5, hashSet6);
        TableInfo found3 = TableInfo.read(supportDatabase, "recent_search");
        if (!tableInfo3.equals(found3)) {
            return new ValidationResult(false, "recent_search(com.example.tempo.model.RecentSearch).\n Expected:\n" + tableInfo3 + "\n Found:\n" + found3);
        }
        HashMap hashMap4 = new HashMap(43);
        hashMap4.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap4.put("playlist_id", new TableInfo.Column("playlist_id", "TEXT", false, 0, null, 1));
        hashMap4.put("playlist_name", new TableInfo.Column("playlist_name", "TEXT", false, 0, null, 1));
        hashMap4.put("download_state", new TableInfo.Column("download_state", "INTEGER", true, 0, "1", 1));
        hashMap4.put("download_uri", new TableInfo.Column("download_uri", "TEXT", false, 0, "''", 1));
        hashMap4.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, 1));
        hashMap4.put("is_dir", new TableInfo.Column("is_dir", "INTEGER", true, 0, null, 1));
        hashMap4.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        hashMap4.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, 1));
        hashMap4.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, 1));
        hashMap4.put("track", new TableInfo.Column("track", "INTEGER", false, 0, null, 1));
        hashMap4.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, 1));
        hashMap4.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        hashMap4.put("cover_art_id", new TableInfo.Column("cover_art_id", "TEXT", false, 0, null, 1));
        hashMap4.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        hashMap4.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, 1));
        hashMap4.put("suffix", new TableInfo.Column("suffix", "TEXT", false, 0, null, 1));
        hashMap4.put("transcoding_content_type", new TableInfo.Column("transcoding_content_type", "TEXT", false, 0, null, 1));
        hashMap4.put("transcoded_suffix", new TableInfo.Column("transcoded_suffix", "TEXT", false, 0, null, 1));
        hashMap4.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        hashMap4.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", false, 0, null, 1));
        hashMap4.put("sampling_rate", new TableInfo.Column("sampling_rate", "INTEGER", false, 0, null, 1));
        hashMap4.put("bit_depth", new TableInfo.Column("bit_depth", "INTEGER", false, 0, null, 1));
        hashMap4.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        hashMap4.put("is_video", new TableInfo.Column("is_video", "INTEGER", true, 0, null, 1));
        hashMap4.put("user_rating", new TableInfo.Column("user_rating", "INTEGER", false, 0, null, 1));
        hashMap4.put("average_rating", new TableInfo.Column("average_rating", "REAL", false, 0, null, 1));
        hashMap4.put("play_count", new TableInfo.Column("play_count", "INTEGER", false, 0, null, 1));
        hashMap4.put("disc_number", new TableInfo.Column("disc_number", "INTEGER", false, 0, null, 1));
        hashMap4.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
        hashMap4.put("starred", new TableInfo.Column("starred", "INTEGER", false, 0, null, 1));
        hashMap4.put("album_id", new TableInfo.Column("album_id", "TEXT", false, 0, null, 1));
        hashMap4.put("artist_id", new TableInfo.Column("artist_id", "TEXT", false, 0, null, 1));
        hashMap4.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        hashMap4.put("bookmark_position", new TableInfo.Column("bookmark_position", "INTEGER", false, 0, null, 1));
        hashMap4.put("original_width", new TableInfo.Column("original_width", "INTEGER", false, 0, null, 1));
        hashMap4.put("original_height", new TableInfo.Column("original_height", "INTEGER", false, 0, null, 1));
        hashMap4.put("rg_track_gain", new TableInfo.Column("rg_track_gain", "REAL", false, 0, null, 1));
        hashMap4.put("rg_album_gain", new TableInfo.Column("rg_album_gain", "REAL", false, 0, null, 1));
        hashMap4.put("rg_track_peak", new TableInfo.Column("rg_track_peak", "REAL", false, 0, null, 1));
        hashMap4.put("rg_album_peak", new TableInfo.Column("rg_album_peak", "REAL", false, 0, null, 1));
        hashMap4.put("rg_base_gain", new TableInfo.Column("rg_base_gain", "REAL", false, 0, null, 1));
        hashMap4.put("rg_fallback_gain", new TableInfo.Column("rg_fallback_gain", "REAL", false, 0, null, 1));
        HashSet hashSet7 = new HashSet(0);
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("download", hashMap4, hashSet7, hashSet8);
        TableInfo found4 = TableInfo.read(supportDatabase, "download");
        if (!tableInfo4.equals(found4)) {
            return new ValidationResult(false, "download(com.example.tempo.model.Download).\n Expected:\n" + tableInfo4 + "\n Found:\n" + found4);
        }
        HashMap hashMap5 = new HashMap(41);
        hashMap5.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap5.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        hashMap5.put("server", new TableInfo.Column("server", "TEXT", false, 0, null, 1));
        hashMap5.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, 1));
        hashMap5.put("is_dir", new TableInfo.Column("is_dir", "INTEGER", true, 0, null, 1));
        hashMap5.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        hashMap5.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, 1));
        hashMap5.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, 1));
        hashMap5.put("track", new TableInfo.Column("track", "INTEGER", false, 0, null, 1));
        hashMap5.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, 1));
        hashMap5.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        hashMap5.put("cover_art_id", new TableInfo.Column("cover_art_id", "TEXT", false, 0, null, 1));
        hashMap5.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        hashMap5.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, 1));
        hashMap5.put("suffix", new TableInfo.Column("suffix", "TEXT", false, 0, null, 1));
        hashMap5.put("transcoding_content_type", new TableInfo.Column("transcoding_content_type", "TEXT", false, 0, null, 1));
        hashMap5.put("transcoded_suffix", new TableInfo.Column("transcoded_suffix", "TEXT", false, 0, null, 1));
        hashMap5.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        hashMap5.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", false, 0, null, 1));
        hashMap5.put("sampling_rate", new TableInfo.Column("sampling_rate", "INTEGER", false, 0, null, 1));
        hashMap5.put("bit_depth", new TableInfo.Column("bit_depth", "INTEGER", false, 0, null, 1));
        hashMap5.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        hashMap5.put("is_video", new TableInfo.Column("is_video", "INTEGER", true, 0, null, 1));
        hashMap5.put("user_rating", new TableInfo.Column("user_rating", "INTEGER", false, 0, null, 1));
        hashMap5.put("average_rating", new TableInfo.Column("average_rating", "REAL", false, 0, null, 1));
        hashMap5.put("play_count", new TableInfo.Column("play_count", "INTEGER", false, 0, null, 1));
        hashMap5.put("disc_number", new TableInfo.Column("disc_number", "INTEGER", false, 0, null, 1));
        hashMap5.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
        hashMap5.put("starred", new TableInfo.Column("starred", "INTEGER", false, 0, null, 1));
        hashMap5.put("album_id", new TableInfo.Column("album_id", "TEXT", false, 0, null, 1));
        hashMap5.put("artist_id", new TableInfo.Column("artist_id", "TEXT", false, 0, null, 1));
        hashMap5.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        hashMap5.put("bookmark_position", new TableInfo.Column("bookmark_position", "INTEGER", false, 0, null, 1));
        hashMap5.put("original_width", new TableInfo.Column("original_width", "INTEGER", false, 0, null, 1));
        hashMap5.put("original_height", new TableInfo.Column("original_height", "INTEGER", false, 0, null, 1));
        hashMap5.put("rg_track_gain", new TableInfo.Column("rg_track_gain", "REAL", false, 0, null, 1));
        hashMap5.put("rg_album_gain", new TableInfo.Column("rg_album_gain", "REAL", false, 0, null, 1));
        hashMap5.put("rg_track_peak", new TableInfo.Column("rg_track_peak", "REAL", false, 0, null, 1));
        hashMap5.put("rg_album_peak", new TableInfo.Column("rg_album_peak", "REAL", false, 0, null, 1));
        hashMap5.put("rg_base_gain", new TableInfo.Column("rg_base_gain", "REAL", false, 0, null, 1));
        hashMap5.put("rg_fallback_gain", new TableInfo.Column("rg_fallback_gain", "REAL", false, 0, null, 1));
        HashSet hashSet9 = new HashSet(0);
        HashSet hashSet10 = new HashSet(0);
        TableInfo tableInfo5 = new TableInfo("chronology", hashMap5, hashSet9, hashSet10);
        TableInfo found5 = TableInfo.read(supportDatabase, "chronology");
        if (!tableInfo5.equals(found5)) {
            return new ValidationResult(false, "chronology(com.example.tempo.model.Chronology).\n Expected:\n" + tableInfo5 + "\n Found:\n" + found5);
        }
        HashMap hashMap6 = new HashMap(5);
        hashMap6.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, 1));
        hashMap6.put("songId", new TableInfo.Column("songId", "TEXT", false, 0, null, 1));
        hashMap6.put("albumId", new TableInfo.Column("albumId", "TEXT", false, 0, null, 1));
        hashMap6.put("artistId", new TableInfo.Column("artistId", "TEXT", false, 0, null, 1));
        hashMap6.put("toStar", new TableInfo.Column("toStar", "INTEGER", true, 0, null, 1));
        HashSet hashSet11 = new HashSet(0);
        HashSet hashSet12 = new HashSet(0);
        TableInfo tableInfo6 = new TableInfo("favorite", hashMap6, hashSet11, hashSet12);
        TableInfo found6 = TableInfo.read(supportDatabase, "favorite");
        if (!tableInfo6.equals(found6)) {
            return new ValidationResult(false, "favorite(com.example.tempo.model.Favorite).\n Expected:\n" + tableInfo6 + "\n Found:\n" + found6);
        }
        HashMap hashMap7 = new HashMap(41);
        hashMap7.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, 1));
        hashMap7.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        hashMap7.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, 1));
        hashMap7.put("is_dir", new TableInfo.Column("is_dir", "INTEGER", true, 0, null, 1));
        hashMap7.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        hashMap7.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, 1));
        hashMap7.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, 1));
        hashMap7.put("track", new TableInfo.Column("track", "INTEGER", false, 0, null, 1));
        hashMap7.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, 1));
        hashMap7.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        hashMap7.put("cover_art_id", new TableInfo.Column("cover_art_id", "TEXT", false, 0, null, 1));
        hashMap7.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        hashMap7.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, 1));
        hashMap7.put("suffix", new TableInfo.Column("suffix", "TEXT", false, 0, null, 1));
        hashMap7.put("transcoding_content_type", new TableInfo.Column("transcoding_content_type", "TEXT", false, 0, null, 1));
        hashMap7.put("transcoded_suffix", new TableInfo.Column("transcoded_suffix", "TEXT", false, 0, null, 1));
        hashMap7.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        hashMap7.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", false, 0, null, 1));
        hashMap7.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        hashMap7.put("is_video", new TableInfo.Column("is_video", "INTEGER", true, 0, null, 1));
        hashMap7.put("user_rating", new TableInfo.Column("user_rating", "INTEGER", false, 0, null, 1));
        hashMap7.put("average_rating", new TableInfo.Column("average_rating", "REAL", false, 0, null, 1));
        hashMap7.put("play_count", new TableInfo.Column("play_count", "INTEGER", false, 0, null, 1));
        hashMap7.put("disc_number", new TableInfo.Column("disc_number", "INTEGER", false, 0, null, 1));
        hashMap7.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
        hashMap7.put("starred", new TableInfo.Column("starred", "INTEGER", false, 0, null, 1));
        hashMap7.put("album_id", new TableInfo.Column("album_id", "TEXT", false, 0, null, 1));
        hashMap7.put("artist_id", new TableInfo.Column("artist_id", "TEXT", false, 0, null, 1));
        hashMap7.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        hashMap7.put("bookmark_position", new TableInfo.Column("bookmark_position", "INTEGER", false, 0, null, 1));
        hashMap7.put("original_width", new TableInfo.Column("original_width", "INTEGER", false, 0, null, 1));
        hashMap7.put("original_height", new TableInfo.Column("original_height", "INTEGER", false, 0, null, 1));
        hashMap7.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, 1));
        hashMap7.put("stream_url", new TableInfo.Column("stream_url", "TEXT", false, 0, null, 1));
        hashMap7.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
        hashMap7.put("rg_track_gain", new TableInfo.Column("rg_track_gain", "REAL", false, 0, null, 1));
        hashMap7.put("rg_album_gain", new TableInfo.Column("rg_album_gain", "REAL", false, 0, null, 1));
        hashMap7.put("rg_track_peak", new TableInfo.Column("rg_track_peak", "REAL", false, 0, null, 1));
        hashMap7.put("rg_album_peak", new TableInfo.Column("rg_album_peak", "REAL", false, 0, null, 1));
        hashMap7.put("rg_base_gain", new TableInfo.Column("rg_base_gain", "REAL", false, 0, null, 1));
        hashMap7.put("rg_fallback_gain", new TableInfo.Column("rg_fallback_gain", "REAL", false, 0, null, 1));
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(0);
        TableInfo tableInfo7 = new TableInfo("session_media_item", hashMap7, hashSet13, hashSet14);
        TableInfo found7 = TableInfo.read(supportDatabase, "session_media_item");
        if (!tableInfo7.equals(found7)) {
            return new ValidationResult(false, "session_media_item(com.example.tempo.model.SessionMediaItem).\n Expected:\n" + tableInfo7 + "\n Found:\n" + found7);
        }
        HashMap hashMap8 = new HashMap(11);
        hashMap8.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap8.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        hashMap8.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        hashMap8.put("coverArt", new TableInfo.Column("coverArt", "TEXT", false, 0, null, 1));
        hashMap8.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        hashMap8.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, 1));
        hashMap8.put("isUniversal", new TableInfo.Column("isUniversal", "INTEGER", false, 0, null, 1));
        hashMap8.put("songCount", new TableInfo.Column("songCount", "INTEGER", true, 0, "0", 1));
        hashMap8.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
        hashMap8.put("changed", new TableInfo.Column("changed", "INTEGER", false, 0, null, 1));
        hashMap8.put("allowedUsers", new TableInfo.Column("allowedUsers", "TEXT", false, 0, null, 1));
        HashSet hashSet15 = new HashSet(0);
        HashSet hashSet16 = new HashSet(0);
        TableInfo tableInfo8 = new TableInfo("playlist", hashMap8, hashSet15, hashSet16);
        TableInfo found8 = TableInfo.read(supportDatabase, "playlist");
        if (!tableInfo8.equals(found8)) {
            return new ValidationResult(false, "playlist(com.example.tempo.subsonic.models.Playlist).\n Expected:\n" + tableInfo8 + "\n Found:\n" + found8);
        }
        HashMap hashMap9 = new HashMap(1);
        hashMap9.put("playlistId", new TableInfo.Column("playlistId", "TEXT", true, 1, null, 1));
        HashSet hashSet17 = new HashSet(0);
        HashSet hashSet18 = new HashSet(0);
        TableInfo tableInfo9 = new TableInfo("pinned_playlist", hashMap9, hashSet17, hashSet18);
        TableInfo found9 = TableInfo.read(supportDatabase, "pinned_playlist");
        if (!tableInfo9.equals(found9)) {
            return new ValidationResult(false, "pinned_playlist(com.example.tempo.model.PinnedPlaylist).\n Expected:\n" + tableInfo9 + "\n Found:\n" + found9);
        }
        HashMap hashMap10 = new HashMap(6);
        hashMap10.put("song_id", new TableInfo.Column("song_id", "TEXT", true, 1, null, 1));
        hashMap10.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, 1));
        hashMap10.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        hashMap10.put("lyrics", new TableInfo.Column("lyrics", "TEXT", false, 0, null, 1));
        hashMap10.put("structured_lyrics", new TableInfo.Column("structured_lyrics", "TEXT", false, 0, null, 1));
        hashMap10.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        HashSet hashSet19 = new HashSet(0);
        HashSet hashSet20 = new HashSet(0);
        TableInfo tableInfo10 = new TableInfo("lyrics_cache", hashMap10, hashSet19, hashSet20);
        TableInfo found10 = TableInfo.read(supportDatabase, "lyrics_cache");
        if (!tableInfo10.equals(found10)) {
            return new ValidationResult(false, "lyrics_cache(com.example.tempo.model.LyricsCache).\n Expected:\n" + tableInfo10 + "\n Found:\n" + found10);
        }
        HashMap hashMap11 = new HashMap(4);
        hashMap11.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap11.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        hashMap11.put("stream_url", new TableInfo.Column("stream_url", "TEXT", false, 0, null, 1));
        hashMap11.put("home_page_url", new TableInfo.Column("home_page_url", "TEXT", false, 0, null, 1));
        HashSet hashSet21 = new HashSet(0);
        HashSet hashSet22 = new HashSet(0);
        TableInfo tableInfo11 = new TableInfo("internet_radio_station_cache", hashMap11, hashSet21, hashSet22);
        TableInfo found11 = TableInfo.read(supportDatabase, "internet_radio_station_cache");
        if (!tableInfo11.equals(found11)) {
            return new ValidationResult(false, "internet_radio_station_cache(com.example.tempo.model.InternetRadioStationCache).\n Expected:\n" + tableInfo11 + "\n Found:\n" + found11);
        }
        HashMap hashMap12 = new HashMap(10);
        hashMap12.put("playlist_id", new TableInfo.Column("playlist_id", "TEXT", true, 1, null, 1));
        hashMap12.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, 1));
        hashMap12.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        hashMap12.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, 1));
        hashMap12.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, 1));
        hashMap12.put("track", new TableInfo.Column("track", "INTEGER", false, 0, null, 1));
        hashMap12.put("cover_art_id", new TableInfo.Column("cover_art_id", "TEXT", false, 0, null, 1));
        hashMap12.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        hashMap12.put("album_id", new TableInfo.Column("album_id", "TEXT", false, 0, null, 1));
        hashMap12.put("artist_id", new TableInfo.Column("artist_id", "TEXT", false, 0, null, 1));
        // playlist_song is the only table with a foreign key and an index. Both sets must list
        // exactly what createTables declares, including the NO ACTION rules and the ASC order.
        HashSet hashSet23 = new HashSet(1);
        hashSet23.add(new TableInfo.ForeignKey("playlist", "NO ACTION", "NO ACTION", Arrays.asList("playlist_id"), Arrays.asList("id")));
        HashSet hashSet24 = new HashSet(1);
        hashSet24.add(new TableInfo.Index("index_playlist_song_playlist_id", false, Arrays.asList("playlist_id"), Arrays.asList("ASC")));
        TableInfo tableInfo12 = new TableInfo("playlist_song", hashMap12, hashSet23, hashSet24);
        TableInfo found12 = TableInfo.read(supportDatabase, "playlist_song");
        if (!tableInfo12.equals(found12)) {
            return new ValidationResult(false, "playlist_song(com.example.tempo.model.PlaylistSong).\n Expected:\n" + tableInfo12 + "\n Found:\n" + found12);
        }
        return new ValidationResult(true, null);
    }

    /**
     * Only logs. Nothing else in the install flow is changed by this callback.
     */
    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * A null delegate is a no-op. The keyboard is hidden for the view's window with flags 0.
     */
    public void hideSoftInput() {
        View view = (View) delegate;
        if (view == null) {
            return;
        }
        ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A null holder counts as inactive.
     */
    public boolean isActive() {
        StateHolder stateHolder = (StateHolder) delegate;
        return stateHolder != null && stateHolder.active;
    }

    /**
     * The list is converted to MediaItem parcelables only when present. A null itemsList leaves
     * the list key out of the bundle, which is different from sending an empty list.
     */
    public void sendChildrenResult(String parentId, List itemsList, Bundle childrenOptions, Bundle extraOptions) throws RemoteException {
        Bundle data = new Bundle();
        data.putString("data_media_item_id", parentId);
        data.putBundle("data_options", childrenOptions);
        data.putBundle("data_notify_children_changed_options", extraOptions);
        if (itemsList != null) {
            data.putParcelableArrayList("data_media_item_list", ParcelableUtils.toParcelableList(itemsList, MediaBrowserCompat.MediaItem.CREATOR));
        }
        // what 3 and arg1 2 are what the receiving side reads to route this message. Both must
        // stay in step with the receiver.
        Message message = Message.obtain();
        message.what = 3;
        message.arg1 = 2;
        message.setData(data);
        ((Messenger) delegate).send(message);
    }

    /**
     * Every pending participant calls this once. Only the call that brings pendingCount to zero or
     * below goes on to merge the groups, and earlier calls return without touching the snapshot.
     */
    public void combineAndCommit() {
        ProfileSession session = (ProfileSession) delegate;
        int sessionCount = session.pendingCount - 1;
        session.pendingCount = sessionCount;
        if (sessionCount > 0) {
            return;
        }
        // The first pass only counts, so the array can be sized exactly. For example, tasks
        // holding 2 and 3 groups give an array of 5, with slots 0 and 1 from the first task and
        // slots 2 to 4 from the second.
        int totalCount = 0;
        ProfileTask[] tasks = session.tasks;
        int taskCount = tasks.length;
        for (int i = 0; i < taskCount; i++) {
            ProfileTask task = tasks[i];
            // ensurePrepared runs before each read of groups, so length and get never see a task
            // that has not been prepared.
            task.ensurePrepared();
            totalCount += task.groups.length;
        }
        TrackGroup[] newItems = new TrackGroup[totalCount];
        // index runs across all tasks, so items keep task order first and group order within each
        // task.
        int index = 0;
        ProfileTask[] tasks2 = session.tasks;
        int taskCount2 = tasks2.length;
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
        // The snapshot is stored before the callback fires, so onPrepared can read
        // session.snapshot.
        session.snapshot = new TrackGroupArray(newItems);
        session.callback.onPrepared(session);
    }

    /**
     * A List result must hold Parcels and a single result must be a Parcel. Anything else,
     * including null, is sent as a null result.
     */
    public void sendMediaResult(Object result) {
        if (result instanceof List) {
            List list = (List) result;
            ArrayList arrayList = null;
            // This null check cannot fail after the instanceof test. It stays harmless, and a
            // non-null list always yields a non-null list result.
            if (list != null) {
                ArrayList arrayList2 = new ArrayList(list.size());
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Parcel parcel = (Parcel) it.next();
                    // The parcel's position is moved back to 0 because reading starts wherever the
                    // position is left. Without this, createFromParcel would read from the end of
                    // the written data.
                    parcel.setDataPosition(0);
                    arrayList2.add((MediaBrowser.MediaItem) MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                    // Each parcel is recycled right after it is read, so the caller must not use
                    // these Parcels after this call.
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
            parcel2.recycle();
            return;
        }
        ((MediaBrowserService.Result) delegate).sendResult(null);
    }

    /**
     * Only 16 is rewritten, to 12, and every other usage passes through unchanged. Returns this so
     * calls can be chained.
     */
    public Converters withUsage(int usage) {
        // usage 16 is stored as usage 12
        if (usage == 16) {
            usage = 12;
        }
        ((AudioAttributes.Builder) delegate).setUsage(usage);
        return this;
    }

    /**
     * Same as withUsage, with the returned instance discarded.
     */
    public void withUsageValue(int usage) {
        withUsage(usage);
    }

    /**
     * A null view is a no-op. A view that is itself a text editor, or is in edit mode, takes focus
     * directly. Otherwise the window's current focus is used, falling back to the content root.
     */
    public void restoreFocus() {
        View view = (View) delegate;
        if (view == null) {
            return;
        }
        View focused;
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            focused = view;
        } else {
            focused = view.getRootView().findFocus();
        }
        if (focused == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
        }
        // Nothing is posted unless the chosen view's window has focus. Posting defers the runnable
        // to the view's message queue, after this call returns.
        if (focused == null || !focused.hasWindowFocus()) {
            return;
        }
        focused.post(new ViewPostRunnable(focused, 1));
    }

    @Override
    public ContentInfoWrapper build2() {
        return new ContentInfoWrapper(new Converters(((ContentInfo.Builder) delegate).build()));
    }

    /**
     * The setters below require a ContentInfo.Builder delegate, as created by the ClipData
     * constructor with type 26.
     */
    @Override
    public void setExtras(Bundle extras) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) delegate, extras);
    }

    /**
     * Intentionally empty; results of this kind need no handling here.
     */
    @Override
    public void onResult(int code, MediaLibraryService.LibraryParams requestInfo, String requestId) {
    }

    /**
     * Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so for those codes data
     * must be a Throwable or null. Code 9 and any unlisted code log an empty message. The code is
     * handed to the receiver in every case.
     */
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
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", message);
        }
        ((ProfileInstallReceiver) delegate).setResultCode(resultCode);
    }

    /**
     * A null parentId throws before anything is sent. The extras bundle is forwarded only when
     * both info and info.extras are non-null, and otherwise null is passed.
     */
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
                // Listeners are told immediately. The DatabaseLoadTask is then posted to the
                // service handler, so it runs later on that handler's thread and not inside this
                // call.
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
        if (!Objects.equals(clayout.mLastInsets, insets)) {
            clayout.mLastInsets = insets;
            // The status bar background is drawn only when there is a positive top inset. A top
            // inset of 0 turns it off.
            if (insets.getTopInset() > 0) {
                hasTopInset = true;
            } else {
                hasTopInset = false;
            }
            clayout.mDrawStatusBarBackground = hasTopInset;
            boolean willNotDraw = !clayout.mDrawStatusBarBackground;
            // setWillNotDraw(true) is set only when there is neither a status bar background nor a
            // view background. In that case the layout has nothing of its own to draw.
            if (willNotDraw && clayout.getBackground() == null) {
                clayout.setWillNotDraw(true);
            } else {
                clayout.setWillNotDraw(false);
            }
            InsetsSnapshot windowInsetsCompat = insets.impl;
            if (!windowInsetsCompat.isConsumed()) {
                int childCount = clayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = clayout.getChildAt(i);
                    if (child.getFitsSystemWindows()) {
                        CoordinatorLayoutParams layoutParams = (CoordinatorLayoutParams) child.getLayoutParams();
                        if (layoutParams.behavior != null) {
                            insets = layoutParams.behavior.onApplyWindowInsets(clayout, child, insets);
                            windowInsetsCompat = insets.impl;
                            if (windowInsetsCompat.isConsumed()) {
                                break;
                            }
                        }
                    }
                }
            }
            // Layout is requested only on an actual change, so children can re-measure against the
            // new insets.
            clayout.requestLayout();
        }
        return insets;
    }

    /**
     * data is ignored. Every call asks the session callback to continue loading.
     */
    @Override
    public void unregisterCallback(ProfileTask data) {
        ProfileSession session = (ProfileSession) delegate;
        session.callback.onContinueLoadingRequested(session);
    }

    /**
     * Request 5 always gets the shared EmptyCache. Any other request gets one DefaultCache,
     * created on first use and reused by later calls on this instance.
     */
    @Override
    public CacheHandle getCache(int request) {
        CacheHandle cache;
        if (request == 5) {
            cache = EmptyCache.INSTANCE;
        } else {
            CacheHandle existing = (DefaultCache) delegate;
            if (existing == null) {
                delegate = new DefaultCache();
            }
            cache = (DefaultCache) delegate;
        }
        return cache;
    }

    /**
     * The getters below require a ContentInfo delegate, as created by the ContentInfo constructor
     * with type 27.
     */
    @Override
    public int getFlags2() {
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

    /**
     * Types 15 and 27 get a readable form of their delegate. For 15 the delegate must be a
     * ComponentName. All other types fall back to Object.toString.
     */
    @Override
    public String toString() {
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

    /**
     * Each call builds fresh attributes from the builder's current state. Later withUsage calls do
     * not affect attributes already returned.
     */
    public AudioAttributesWrapper getAudioAttributes() {
        return new AudioAttributesWrapper(((AudioAttributes.Builder) delegate).build());
    }

    /**
     * titleRes 0 means no title, and a non-zero value must be a valid string resource. A null
     * message means no big-text style, and a non-null one is length-limited before use. maxProgress
     * and progress set the progress bar, and indeterminate its indeterminate flag.
     */
    public Notification buildNotification(Context context, int iconRes, String message, int titleRes, int maxProgress, int progress, boolean indeterminate, boolean ongoing, boolean showWhen) {
        NotificationCompat.Builder b = (NotificationCompat.Builder) delegate;
        b.setSmallIcon(iconRes);
        String title;
        if (titleRes == 0) {
            title = null;
        } else {
            title = context.getResources().getString(titleRes);
        }
        b.setContentTitle(title);
        b.setContentIntent(null);
        NotificationCompat.BigTextStyle style;
        if (message != null) {
            style = new NotificationCompat.BigTextStyle();
            style.bigText(message);
        } else {
            style = null;
        }
        b.setStyle(style);
        b.setProgress(maxProgress, progress, indeterminate);
        // setOngoing sets or clears flag 2 (FLAG_ONGOING_EVENT).
        b.setOngoing(ongoing);
        b.setShowWhen(showWhen);
        // foregroundServiceBehavior exists only from API 31, so older versions leave it unset.
        if (Build.VERSION.SDK_INT >= 31) {
            b.setForegroundServiceBehavior(1);
        }
        // Each call mutates the shared builder in delegate, so values set here carry over into
        // later builds.
        return b.build();
    }

    /**
     * The object is stored as given with no check that it matches type. Callers must pair them the
     * way the methods expect.
     */
    public Converters(Object object, int type) {
        this.type = type;
        this.delegate = object;
    }

    /**
     * The type selects the delegate: 5 gets a SparseArray, 9 an AudioAttributes builder, 21 a
     * PlaybackHelper, and 24 a JsonParser. Every other value gets an LruMap(5, 1.0f, false).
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

    /**
     * From API 30 the delegate is a WindowInsetsHelper bound to the view. Below that it is a
     * nested instance of type 28 wrapping the view itself.
     */
    public Converters(View view) {
        this.type = 29;
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(view, 28);
            windowInsetsHelper.view = view;
            this.delegate = windowInsetsHelper;
        } else {
            this.delegate = new Converters(view, 28);
        }
    }

    /**
     * The builder keeps the application context, not the context passed in, so it outlives the
     * caller. All notifications from it use "download_channel".
     */
    public Converters(Context context) {
        this.type = 18;
        this.delegate = new NotificationCompat.Builder(context.getApplicationContext(), "download_channel");
    }

    /**
     * No view is attached here; the helper acts only through the given controller.
     */
    public Converters(WindowInsetsController insetsController) {
        this.type = 29;
        WindowInsetsHelper helper = new WindowInsetsHelper(null, 28);
        helper.insetsController = insetsController;
        this.delegate = helper;
    }

    public Converters(Notification notification) {
        this.type = 7;
        this.delegate = notification;
    }

    public Converters(ContentInfo contentInfo) {
        this.type = 27;
        this.delegate = (ContentInfo) contentInfo;
    }

    public Converters(ClipData clip, int source) {
        this.type = 26;
        this.delegate = ContentInfoHelper.createBuilder(clip, source);
    }
}
