package media;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import behavior.ScrollingAppBarBehavior;
import castapi.CastClient;
import castapi.CastMessageRouter;
import castinternal.CastSessionClient;
import castmedia.NoOpMessageDispatcher;
import collection.MapIterator;
import collection.MapKeySet;
import app.database.ops.ItemListConsumer;
import app.ui.shape.DateConverter;
import androidx.room.util.CursorUtil;
import app.database.insert.ConnectionDispatcher;
import app.database.insert.DownloadRepository;
import app.database.insert.LyricsRepository;
import app.database.insert.SessionMediaRepository;
import androidx.room.util.DBUtil;
import app.tasks.ResultDelivery;
import androidx.core.view.WindowInsetsAnimationCompat;
import insets.InsetsAnimationHelper;
import androidx.room.RoomSQLiteQuery;
import androidx.core.util.Consumer;
import java.util.concurrent.Callable;

import com.branelia.tempo.database.AppDatabase_Impl;
import com.branelia.tempo.model.Download;
import com.branelia.tempo.model.LyricsCache;
import com.branelia.tempo.model.SessionMediaItem;
import com.branelia.tempo.subsonic.models.ReplayGainInfo;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import standin.com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * One Runnable multiplexed by mode: the switch in run() decides how the three Object fields are
 * read, so each constructor must store values in the slots its mode casts them from. A mismatch
 * between constructor and mode fails only when run() executes, as a ClassCastException.
 */
public final class DatabaseLoadTask implements Runnable {

    public final int mode;
    public Object result;
    public Object argument;
    public Object owner;

    public DatabaseLoadTask(Object owner, String argument, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * The extra string goes in result, which the Cast modes later read as the message text.
     */
    public DatabaseLoadTask(Object owner, String argument, String extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
        this.result = extra;
    }

    /**
     * Mode 1 has no owner, argument or result set here; the fields must be assigned before run(),
     * because run() casts argument to Callable, owner to Consumer and result to
     * Handler.
     */
    public DatabaseLoadTask() {
        this.mode = 1;
    }

    /**
     * Field order here is result, argument, owner, which differs from the other constructors;
     * callers must pass values in the slots the chosen mode expects.
     */
    public DatabaseLoadTask(Object result, Object argument, Object owner, int mode) {
        this.mode = mode;
        this.result = result;
        this.argument = argument;
        this.owner = owner;
    }

    /**
     * The animation parameter is not stored; mode 2 only needs the view, the bounds and the
     * animator. The bounds go in owner and the animator in result, matching the casts in run().
     */
    public DatabaseLoadTask(View view, WindowInsetsAnimationCompat animation, LyricsRepository insetsBounds, ValueAnimator animator) {
        this.mode = 2;
        this.argument = view;
        this.owner = insetsBounds;
        this.result = animator;
    }

    /**
     * Mode 6 starts result as an empty list, which loadSessionItemsByTimestamp fills with the
     * loaded items' MediaItems.
     */
    public DatabaseLoadTask(SessionMediaRepository sessionMediaRepository, Long timestamp) {
        this.mode = 6;
        this.result = new ArrayList();
        this.argument = sessionMediaRepository;
        this.owner = timestamp;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                ConnectionDispatcher connectionDispatcher = (ConnectionDispatcher) this.result;
                BrowserServiceCore frameworkClientMessenger = (BrowserServiceCore) connectionDispatcher.service;
                // Mode 0 sends the same argument string and Bundle to every registered connection.
                Iterator it = ((MapKeySet) frameworkClientMessenger.connections.keySet()).iterator();
                while (true) {
                    MapIterator keyIterator = (MapIterator) it;
                    if (keyIterator.hasNext()) {
                        ConnectionRecord connection = (ConnectionRecord) frameworkClientMessenger.connections.get((IBinder) keyIterator.next());
                        // getClass() on the connection throws NullPointerException if the map has
                        // no entry for a key, so a missing connection fails here rather than
                        // inside notifyChildrenChanged.
                        connection.getClass();
                        connectionDispatcher.notifyChildrenChanged(connection, (String) this.argument, (Bundle) this.owner);
                    } else {
                        return;
                    }
                }
            case 1:
                // Any exception from the supplier is swallowed and value stays null, so the
                // callback is still delivered once, with null standing for failure.
                Object value = null;
                try {
                    value = ((Callable) argument).call();
                } catch (Exception e) {
                }
                // Delivery is posted to the Handler rather than called directly, so the callback
                // runs on the Handler's thread, not the worker running this task.
                ResultDelivery delivery = new ResultDelivery((Consumer) owner, value, 7);
                ((Handler) result).post(delivery);
                return;
            case 2:
                // Listeners get the start notification before the animator starts, so they see the
                // starting bounds before the first animated frame.
                InsetsAnimationHelper.dispatchOnStart((View) argument, (LyricsRepository) this.owner);
                ((ValueAnimator) this.result).start();
                return;
            case 3:
                CastMessageRouter castMessageRouter = (CastMessageRouter) this.owner;
                HashMap handlers = castMessageRouter.client.namespaceHandlers;
                String namespace = (String) this.argument;
                Cast.MessageReceivedCallback castNamespaceHandler;
                // The lookup is done while holding the handlers map's lock, since other threads
                // may register or remove handlers; the handler is then called outside the lock so
                // its work does not block registration.
                synchronized (handlers) {
                    castNamespaceHandler = (Cast.MessageReceivedCallback) castMessageRouter.client.namespaceHandlers.get(namespace);
                }
                if (castNamespaceHandler != null) {
                    String message = (String) this.result;
                    CastDevice castDevice = castMessageRouter.client.castDevice;
                    ((NoOpMessageDispatcher) castNamespaceHandler).onMessage(message);
                    return;
                } else {
                    // A message whose namespace has no registered handler is logged and dropped,
                    // not queued.
                    CastClient.LOGGER.d("Discarded message for unknown namespace '%s'", namespace);
                    return;
                }
            case 4:
                Cast.MessageReceivedCallback castNamespaceHandler2;
                // Same locking as mode 3: read the handler under the map's lock, then dispatch
                // after releasing it.
                synchronized (((CastSessionClient) this.owner).namespaceHandlers) {
                    castNamespaceHandler2 = (Cast.MessageReceivedCallback) ((CastSessionClient) this.owner).namespaceHandlers.get((String) this.argument);
                }
                if (castNamespaceHandler2 != null) {
                    String message2 = (String) this.result;
                    ((NoOpMessageDispatcher) castNamespaceHandler2).onMessage(message2);
                    return;
                } else {
                    Object[] formatArgs = {(String) argument};
                    CastSessionClient.LOGGER.d("Discarded message for unknown namespace '%s'", formatArgs);
                    return;
                }
            case 5:
                SessionMediaRepository sessionMediaRepository = (SessionMediaRepository) this.owner;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM session_media_item WHERE id = ?", 1);
                String id = (String) argument;
                // A null id is bound as SQL NULL. "id = NULL" never matches, so the result is null
                // rather than an error.
                if (id == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, id);
                }
                AppDatabase_Impl database = (AppDatabase_Impl) sessionMediaRepository.database;
                // Throws when called from a thread that is suspending a transaction, so this
                // blocking query must not run inside a coroutine transaction.
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Column indexes are looked up by name once, before reading rows; a missing
                    // column throws immediately instead of returning wrong data.
                    int indexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "index");
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int parentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
                    int isDirColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_dir");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int albumColumn = CursorUtil.getColumnIndexOrThrow(cursor, "album");
                    int artistColumn = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
                    int trackColumn = CursorUtil.getColumnIndexOrThrow(cursor, "track");
                    int yearColumn = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    int genreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
                    int coverArtIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cover_art_id");
                    int sizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int contentTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "content_type");
                    int suffixColumn = CursorUtil.getColumnIndexOrThrow(cursor, "suffix");
                    int transcodingContentTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "transcoding_content_type");
                    int transcodedSuffixColumn = CursorUtil.getColumnIndexOrThrow(cursor, "transcoded_suffix");
                    int durationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int bitrateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bitrate");
                    int pathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int isVideoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_video");
                    int userRatingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "user_rating");
                    int averageRatingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "average_rating");
                    int playCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "play_count");
                    int discNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "disc_number");
                    int createdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int starredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "starred");
                    int albumIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "album_id");
                    int artistIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "artist_id");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int bookmarkPositionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bookmark_position");
                    int originalWidthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "original_width");
                    int originalHeightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "original_height");
                    int streamIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int streamUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_url");
                    int timestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int trackGainColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rg_track_gain");
                    int albumGainColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rg_album_gain");
                    int trackPeakColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rg_track_peak");
                    int albumPeakColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rg_album_peak");
                    int baseGainColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rg_base_gain");
                    int fallbackGainColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rg_fallback_gain");
                    SessionMediaItem sessionMediaItem = null;
                    Long timestamp = null;
                    // Only the first row is used; with no row, result stays null.
                    if (cursor.moveToFirst()) {
                        // ReplayGainInfo is created only when at least one of the six gain columns
                        // is non-null; each NULL column becomes a null Float, so a row with only a
                        // track gain gives an object whose other five fields are null.
                        ReplayGainInfo replayGainInfo = (cursor.isNull(trackGainColumn) && cursor.isNull(albumGainColumn) && cursor.isNull(trackPeakColumn) && cursor.isNull(albumPeakColumn) && cursor.isNull(baseGainColumn) && cursor.isNull(fallbackGainColumn)) ? null : new ReplayGainInfo(cursor.isNull(trackGainColumn) ? null : Float.valueOf(cursor.getFloat(trackGainColumn)), cursor.isNull(albumGainColumn) ? null : Float.valueOf(cursor.getFloat(albumGainColumn)), cursor.isNull(trackPeakColumn) ? null : Float.valueOf(cursor.getFloat(trackPeakColumn)), cursor.isNull(albumPeakColumn) ? null : Float.valueOf(cursor.getFloat(albumPeakColumn)), cursor.isNull(baseGainColumn) ? null : Float.valueOf(cursor.getFloat(baseGainColumn)), cursor.isNull(fallbackGainColumn) ? null : Float.valueOf(cursor.getFloat(fallbackGainColumn)));
                        SessionMediaItem loadedItem = new SessionMediaItem();
                        // index and the two boolean flags are read without a null check; a NULL
                        // there reads as 0, which makes the flags false.
                        loadedItem.setIndex(cursor.getInt(indexColumn));
                        loadedItem.setId(cursor.isNull(idColumn) ? null : cursor.getString(idColumn));
                        loadedItem.setParentId(cursor.isNull(parentIdColumn) ? null : cursor.getString(parentIdColumn));
                        loadedItem.setDir(cursor.getInt(isDirColumn) != 0);
                        loadedItem.setTitle(cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn));
                        loadedItem.setAlbum(cursor.isNull(albumColumn) ? null : cursor.getString(albumColumn));
                        loadedItem.setArtist(cursor.isNull(artistColumn) ? null : cursor.getString(artistColumn));
                        loadedItem.setTrack(cursor.isNull(trackColumn) ? null : Integer.valueOf(cursor.getInt(trackColumn)));
                        loadedItem.setYear(cursor.isNull(yearColumn) ? null : Integer.valueOf(cursor.getInt(yearColumn)));
                        loadedItem.setGenre(cursor.isNull(genreColumn) ? null : cursor.getString(genreColumn));
                        loadedItem.setCoverArtId(cursor.isNull(coverArtIdColumn) ? null : cursor.getString(coverArtIdColumn));
                        loadedItem.setSize(cursor.isNull(sizeColumn) ? null : Long.valueOf(cursor.getLong(sizeColumn)));
                        loadedItem.setContentType(cursor.isNull(contentTypeColumn) ? null : cursor.getString(contentTypeColumn));
                        loadedItem.setSuffix(cursor.isNull(suffixColumn) ? null : cursor.getString(suffixColumn));
                        loadedItem.setTranscodedContentType(cursor.isNull(transcodingContentTypeColumn) ? null : cursor.getString(transcodingContentTypeColumn));
                        loadedItem.setTranscodedSuffix(cursor.isNull(transcodedSuffixColumn) ? null : cursor.getString(transcodedSuffixColumn));
                        loadedItem.setDuration(cursor.isNull(durationColumn) ? null : Integer.valueOf(cursor.getInt(durationColumn)));
                        loadedItem.setBitrate(cursor.isNull(bitrateColumn) ? null : Integer.valueOf(cursor.getInt(bitrateColumn)));
                        loadedItem.setPath(cursor.isNull(pathColumn) ? null : cursor.getString(pathColumn));
                        loadedItem.setVideo(cursor.getInt(isVideoColumn) != 0);
                        loadedItem.setUserRating(cursor.isNull(userRatingColumn) ? null : Integer.valueOf(cursor.getInt(userRatingColumn)));
                        loadedItem.setAverageRating(cursor.isNull(averageRatingColumn) ? null : Double.valueOf(cursor.getDouble(averageRatingColumn)));
                        loadedItem.setPlayCount(cursor.isNull(playCountColumn) ? null : Long.valueOf(cursor.getLong(playCountColumn)));
                        loadedItem.setDiscNumber(cursor.isNull(discNumberColumn) ? null : Integer.valueOf(cursor.getInt(discNumberColumn)));
                        // Dates are stored as epoch numbers and converted back through
                        // DateConverter; a NULL column passes null to the converter.
                        loadedItem.setCreated(DateConverter.toDate(cursor.isNull(createdColumn) ? null : Long.valueOf(cursor.getLong(createdColumn))));
                        loadedItem.setStarred(DateConverter.toDate(cursor.isNull(starredColumn) ? null : Long.valueOf(cursor.getLong(starredColumn))));
                        loadedItem.setAlbumId(cursor.isNull(albumIdColumn) ? null : cursor.getString(albumIdColumn));
                        loadedItem.setArtistId(cursor.isNull(artistIdColumn) ? null : cursor.getString(artistIdColumn));
                        loadedItem.setType(cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn));
                        loadedItem.setBookmarkPosition(cursor.isNull(bookmarkPositionColumn) ? null : Long.valueOf(cursor.getLong(bookmarkPositionColumn)));
                        loadedItem.setOriginalWidth(cursor.isNull(originalWidthColumn) ? null : Integer.valueOf(cursor.getInt(originalWidthColumn)));
                        loadedItem.setOriginalHeight(cursor.isNull(originalHeightColumn) ? null : Integer.valueOf(cursor.getInt(originalHeightColumn)));
                        loadedItem.setStreamId(cursor.isNull(streamIdColumn) ? null : cursor.getString(streamIdColumn));
                        loadedItem.setStreamUrl(cursor.isNull(streamUrlColumn) ? null : cursor.getString(streamUrlColumn));
                        if (!cursor.isNull(timestampColumn)) {
                            timestamp = Long.valueOf(cursor.getLong(timestampColumn));
                        }
                        loadedItem.setTimestamp(timestamp);
                        loadedItem.setReplayGain(replayGainInfo);
                        sessionMediaItem = loadedItem;
                    }
                    // Cursor and statement are closed and released on both the normal and the
                    // throwing path; the catch rethrows so callers still see the failure.
                    cursor.close();
                    query.release();
                    // The loaded item, or null, is left in result for whoever ran this task to
                    // read.
                    this.result = sessionMediaItem;
                    return;
                } catch (Throwable th) {
                    cursor.close();
                    query.release();
                    throw th;
                }
            case 6:
                loadSessionItemsByTimestamp();
                return;
            case 7:
                loadDownloadById();
                return;
            case 8:
                LyricsRepository lyricsRepository = (LyricsRepository) this.owner;
                // getClass() is an explicit null check on the repository before the query is
                // built.
                lyricsRepository.getClass();
                RoomSQLiteQuery lyricsQuery = RoomSQLiteQuery.acquire("SELECT * FROM lyrics_cache WHERE song_id = ?", 1);
                String songId = (String) argument;
                // Same NULL binding rule as mode 5: a null song id matches no row and yields a
                // null cache entry.
                if (songId == null) {
                    lyricsQuery.bindNull(1);
                } else {
                    lyricsQuery.bindString(1, songId);
                }
                AppDatabase_Impl lyricsDatabase = (AppDatabase_Impl) lyricsRepository.database;
                lyricsDatabase.assertNotSuspendingTransaction();
                Cursor lyricsCursor = DBUtil.query(lyricsDatabase, lyricsQuery, false, null);
                try {
                    int songIdColumn = CursorUtil.getColumnIndexOrThrow(lyricsCursor, "song_id");
                    int artistColumn = CursorUtil.getColumnIndexOrThrow(lyricsCursor, "artist");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(lyricsCursor, "title");
                    int lyricsColumn = CursorUtil.getColumnIndexOrThrow(lyricsCursor, "lyrics");
                    int structuredLyricsColumn = CursorUtil.getColumnIndexOrThrow(lyricsCursor, "structured_lyrics");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(lyricsCursor, "updated_at");
                    LyricsCache lyricsCache = null;
                    if (lyricsCursor.moveToFirst()) {
                        // updated_at is read as a primitive long with no null check, so a NULL
                        // value becomes 0.
                        lyricsCache = new LyricsCache(lyricsCursor.isNull(songIdColumn) ? null : lyricsCursor.getString(songIdColumn), lyricsCursor.isNull(artistColumn) ? null : lyricsCursor.getString(artistColumn), lyricsCursor.isNull(titleColumn) ? null : lyricsCursor.getString(titleColumn), lyricsCursor.isNull(lyricsColumn) ? null : lyricsCursor.getString(lyricsColumn), lyricsCursor.isNull(structuredLyricsColumn) ? null : lyricsCursor.getString(structuredLyricsColumn), lyricsCursor.getLong(updatedAtColumn));
                    }
                    lyricsCursor.close();
                    lyricsQuery.release();
                    this.result = lyricsCache;
                    return;
                } catch (Throwable th2) {
                    lyricsCursor.close();
                    lyricsQuery.release();
                    throw th2;
                }
            default:
                // The default branch drives a fling animation frame by frame: owner is the app bar
                // view, argument the CoordinatorLayout, result the behavior. A null view or
                // scroller ends the loop quietly.
                View view = (View) this.owner;
                if (view != null) {
                    ScrollingAppBarBehavior scrollingAppBarBehavior = (ScrollingAppBarBehavior) this.result;
                    if (scrollingAppBarBehavior.scroller != null) {
                        // While the scroller still moves, apply its current Y offset and repost
                        // this same task for the next animation frame; the task reposts itself
                        // until the scroller finishes.
                        if (scrollingAppBarBehavior.scroller.computeScrollOffset()) {
                            scrollingAppBarBehavior.setHeaderTopBottomOffset((CoordinatorLayout) this.argument, view, scrollingAppBarBehavior.scroller.getCurrY());
                            view.postOnAnimation(this);
                            return;
                        }
                        AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) scrollingAppBarBehavior;
                        AppBarLayout layout = (AppBarLayout) view;
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.argument;
                        // After the fling ends, the bar snaps to a child boundary and, with
                        // lift-on-scroll, updates its lifted state from the first scrolling child.
                        // This runs only once, on the frame the scroller reports done.
                        behavior.snapToChildIfNeeded(coordinatorLayout, layout);
                        if (layout.liftOnScroll) {
                            layout.setLiftedState(layout.shouldLift(AppBarLayout.BaseBehavior.findFirstScrollingChild(coordinatorLayout)));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Loads a single Download row by id into result, or null if no row matches. The finally block
     * closes the cursor and releases the statement on every path.
     */
    private void loadDownloadById() {
        DownloadRepository downloadRepository = (DownloadRepository) this.owner;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM download WHERE id = ?", 1);
        String id = (String) argument;
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        AppDatabase_Impl database = (AppDatabase_Impl) downloadRepository.keyToContent;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int playlistIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
            int playlistNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
            int downloadStateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_state");
            int downloadUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_uri");
            int parentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
            int isDirColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_dir");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int albumColumn = CursorUtil.getColumnIndexOrThrow(cursor, "album");
            int artistColumn = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
            int trackColumn = CursorUtil.getColumnIndexOrThrow(cursor, "track");
            int yearColumn = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int genreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int coverArtIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cover_art_id");
            int sizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int contentTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "content_type");
            int suffixColumn = CursorUtil.getColumnIndexOrThrow(cursor, "suffix");
            int transcodingContentTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "transcoding_content_type");
            int transcodedSuffixColumn = CursorUtil.getColumnIndexOrThrow(cursor, "transcoded_suffix");
            int durationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int bitrateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bitrate");
            int samplingRateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sampling_rate");
            int bitDepthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bit_depth");
            int pathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int isVideoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_video");
            int userRatingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "user_rating");
            int averageRatingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "average_rating");
            int playCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "play_count");
            int discNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "disc_number");
            int createdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            int starredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "starred");
            int albumIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "album_id");
            int artistIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "artist_id");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int bookmarkPositionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bookmark_position");
            int originalWidthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "original_width");
            int originalHeightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "original_height");
            int trackGainColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rg_track_gain");
            int albumGainColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rg_album_gain");
            int trackPeakColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rg_track_peak");
            int albumPeakColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rg_album_peak");
            int baseGainColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rg_base_gain");
            int fallbackGainColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rg_fallback_gain");
            Download download = null;
            if (cursor.moveToFirst()) {
                ReplayGainInfo replayGainInfo = (cursor.isNull(trackGainColumn) && cursor.isNull(albumGainColumn) && cursor.isNull(trackPeakColumn) && cursor.isNull(albumPeakColumn) && cursor.isNull(baseGainColumn) && cursor.isNull(fallbackGainColumn)) ? null : new ReplayGainInfo(cursor.isNull(trackGainColumn) ? null : Float.valueOf(cursor.getFloat(trackGainColumn)), cursor.isNull(albumGainColumn) ? null : Float.valueOf(cursor.getFloat(albumGainColumn)), cursor.isNull(trackPeakColumn) ? null : Float.valueOf(cursor.getFloat(trackPeakColumn)), cursor.isNull(albumPeakColumn) ? null : Float.valueOf(cursor.getFloat(albumPeakColumn)), cursor.isNull(baseGainColumn) ? null : Float.valueOf(cursor.getFloat(baseGainColumn)), cursor.isNull(fallbackGainColumn) ? null : Float.valueOf(cursor.getFloat(fallbackGainColumn)));
                // Download's constructor takes id, playlist id, playlist name, download state and
                // URI; the remaining columns are set afterwards. download_state is read as a
                // primitive int, so NULL becomes 0.
                Download loadedDownload = new Download(cursor.isNull(idColumn) ? null : cursor.getString(idColumn), cursor.isNull(playlistIdColumn) ? null : cursor.getString(playlistIdColumn), cursor.isNull(playlistNameColumn) ? null : cursor.getString(playlistNameColumn), cursor.getInt(downloadStateColumn), cursor.isNull(downloadUriColumn) ? null : cursor.getString(downloadUriColumn));
                loadedDownload.setParentId(cursor.isNull(parentIdColumn) ? null : cursor.getString(parentIdColumn));
                loadedDownload.setDir(cursor.getInt(isDirColumn) != 0);
                loadedDownload.setTitle(cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn));
                loadedDownload.setAlbum(cursor.isNull(albumColumn) ? null : cursor.getString(albumColumn));
                loadedDownload.setArtist(cursor.isNull(artistColumn) ? null : cursor.getString(artistColumn));
                loadedDownload.setTrack(cursor.isNull(trackColumn) ? null : Integer.valueOf(cursor.getInt(trackColumn)));
                loadedDownload.setYear(cursor.isNull(yearColumn) ? null : Integer.valueOf(cursor.getInt(yearColumn)));
                loadedDownload.setGenre(cursor.isNull(genreColumn) ? null : cursor.getString(genreColumn));
                loadedDownload.setCoverArtId(cursor.isNull(coverArtIdColumn) ? null : cursor.getString(coverArtIdColumn));
                loadedDownload.setSize(cursor.isNull(sizeColumn) ? null : Long.valueOf(cursor.getLong(sizeColumn)));
                loadedDownload.setContentType(cursor.isNull(contentTypeColumn) ? null : cursor.getString(contentTypeColumn));
                loadedDownload.setSuffix(cursor.isNull(suffixColumn) ? null : cursor.getString(suffixColumn));
                loadedDownload.setTranscodedContentType(cursor.isNull(transcodingContentTypeColumn) ? null : cursor.getString(transcodingContentTypeColumn));
                loadedDownload.setTranscodedSuffix(cursor.isNull(transcodedSuffixColumn) ? null : cursor.getString(transcodedSuffixColumn));
                loadedDownload.setDuration(cursor.isNull(durationColumn) ? null : Integer.valueOf(cursor.getInt(durationColumn)));
                loadedDownload.setBitrate(cursor.isNull(bitrateColumn) ? null : Integer.valueOf(cursor.getInt(bitrateColumn)));
                // Sampling rate and bit depth exist only in the download table, not in
                // session_media_item.
                loadedDownload.setSamplingRate(cursor.isNull(samplingRateColumn) ? null : Integer.valueOf(cursor.getInt(samplingRateColumn)));
                loadedDownload.setBitDepth(cursor.isNull(bitDepthColumn) ? null : Integer.valueOf(cursor.getInt(bitDepthColumn)));
                loadedDownload.setPath(cursor.isNull(pathColumn) ? null : cursor.getString(pathColumn));
                loadedDownload.setVideo(cursor.getInt(isVideoColumn) != 0);
                loadedDownload.setUserRating(cursor.isNull(userRatingColumn) ? null : Integer.valueOf(cursor.getInt(userRatingColumn)));
                loadedDownload.setAverageRating(cursor.isNull(averageRatingColumn) ? null : Double.valueOf(cursor.getDouble(averageRatingColumn)));
                loadedDownload.setPlayCount(cursor.isNull(playCountColumn) ? null : Long.valueOf(cursor.getLong(playCountColumn)));
                loadedDownload.setDiscNumber(cursor.isNull(discNumberColumn) ? null : Integer.valueOf(cursor.getInt(discNumberColumn)));
                loadedDownload.setCreated(DateConverter.toDate(cursor.isNull(createdColumn) ? null : Long.valueOf(cursor.getLong(createdColumn))));
                loadedDownload.setStarred(DateConverter.toDate(cursor.isNull(starredColumn) ? null : Long.valueOf(cursor.getLong(starredColumn))));
                loadedDownload.setAlbumId(cursor.isNull(albumIdColumn) ? null : cursor.getString(albumIdColumn));
                loadedDownload.setArtistId(cursor.isNull(artistIdColumn) ? null : cursor.getString(artistIdColumn));
                loadedDownload.setType(cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn));
                loadedDownload.setBookmarkPosition(cursor.isNull(bookmarkPositionColumn) ? null : Long.valueOf(cursor.getLong(bookmarkPositionColumn)));
                loadedDownload.setOriginalWidth(cursor.isNull(originalWidthColumn) ? null : Integer.valueOf(cursor.getInt(originalWidthColumn)));
                loadedDownload.setOriginalHeight(cursor.isNull(originalHeightColumn) ? null : Integer.valueOf(cursor.getInt(originalHeightColumn)));
                loadedDownload.setReplayGain(replayGainInfo);
                download = loadedDownload;
            }
            this.result = download;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Loads every session item whose timestamp equals the owner value, then passes each to an
     * ItemListConsumer. owner must hold a non-null Long; unboxing a null throws
     * NullPointerException before any query runs.
     */
    private void loadSessionItemsByTimestamp() {
        ReplayGainInfo replayGainInfo;
        long timestamp = (Long) this.owner;
        SessionMediaRepository sessionMediaRepository = (SessionMediaRepository) this.argument;
        sessionMediaRepository.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM session_media_item WHERE timestamp = ?", 1);
        query.bindLong(1, timestamp);
        AppDatabase_Impl database = (AppDatabase_Impl) sessionMediaRepository.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int indexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int parentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
            int isDirColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_dir");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int albumColumn = CursorUtil.getColumnIndexOrThrow(cursor, "album");
            int artistColumn = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
            int trackColumn = CursorUtil.getColumnIndexOrThrow(cursor, "track");
            int yearColumn = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int genreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int coverArtIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cover_art_id");
            int sizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int contentTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "content_type");
            int suffixColumn = CursorUtil.getColumnIndexOrThrow(cursor, "suffix");
            int transcodingContentTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "transcoding_content_type");
            int transcodedSuffixColumn = CursorUtil.getColumnIndexOrThrow(cursor, "transcoded_suffix");
            int durationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int bitrateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bitrate");
            int pathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int isVideoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_video");
            int userRatingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "user_rating");
            int averageRatingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "average_rating");
            int playCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "play_count");
            int discNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "disc_number");
            int createdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            int starredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "starred");
            int albumIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "album_id");
            int artistIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "artist_id");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int bookmarkPositionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bookmark_position");
            int originalWidthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "original_width");
            int originalHeightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "original_height");
            int streamIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            int streamUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_url");
            int timestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int trackGainColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rg_track_gain");
            int albumGainColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rg_album_gain");
            int trackPeakColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rg_track_peak");
            int albumPeakColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rg_album_peak");
            int baseGainColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rg_base_gain");
            int fallbackGainColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rg_fallback_gain");
            // The list is sized from the row count, so adding rows does not resize it.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // moveToNext starts before the first row, so every matching row is read, and an empty
            // result gives an empty list.
            while (cursor.moveToNext()) {
                if (cursor.isNull(trackGainColumn) && cursor.isNull(albumGainColumn) && cursor.isNull(trackPeakColumn) && cursor.isNull(albumPeakColumn) && cursor.isNull(baseGainColumn) && cursor.isNull(fallbackGainColumn)) {
                    replayGainInfo = null;
                } else {
                    replayGainInfo = new ReplayGainInfo(cursor.isNull(trackGainColumn) ? null : Float.valueOf(cursor.getFloat(trackGainColumn)), cursor.isNull(albumGainColumn) ? null : Float.valueOf(cursor.getFloat(albumGainColumn)), cursor.isNull(trackPeakColumn) ? null : Float.valueOf(cursor.getFloat(trackPeakColumn)), cursor.isNull(albumPeakColumn) ? null : Float.valueOf(cursor.getFloat(albumPeakColumn)), cursor.isNull(baseGainColumn) ? null : Float.valueOf(cursor.getFloat(baseGainColumn)), cursor.isNull(fallbackGainColumn) ? null : Float.valueOf(cursor.getFloat(fallbackGainColumn)));
                }
                SessionMediaItem sessionMediaItem = new SessionMediaItem();
                sessionMediaItem.setIndex(cursor.getInt(indexColumn));
                sessionMediaItem.setId(cursor.isNull(idColumn) ? null : cursor.getString(idColumn));
                sessionMediaItem.setParentId(cursor.isNull(parentIdColumn) ? null : cursor.getString(parentIdColumn));
                sessionMediaItem.setDir(cursor.getInt(isDirColumn) != 0);
                sessionMediaItem.setTitle(cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn));
                sessionMediaItem.setAlbum(cursor.isNull(albumColumn) ? null : cursor.getString(albumColumn));
                sessionMediaItem.setArtist(cursor.isNull(artistColumn) ? null : cursor.getString(artistColumn));
                sessionMediaItem.setTrack(cursor.isNull(trackColumn) ? null : Integer.valueOf(cursor.getInt(trackColumn)));
                sessionMediaItem.setYear(cursor.isNull(yearColumn) ? null : Integer.valueOf(cursor.getInt(yearColumn)));
                sessionMediaItem.setGenre(cursor.isNull(genreColumn) ? null : cursor.getString(genreColumn));
                sessionMediaItem.setCoverArtId(cursor.isNull(coverArtIdColumn) ? null : cursor.getString(coverArtIdColumn));
                sessionMediaItem.setSize(cursor.isNull(sizeColumn) ? null : Long.valueOf(cursor.getLong(sizeColumn)));
                sessionMediaItem.setContentType(cursor.isNull(contentTypeColumn) ? null : cursor.getString(contentTypeColumn));
                sessionMediaItem.setSuffix(cursor.isNull(suffixColumn) ? null : cursor.getString(suffixColumn));
                sessionMediaItem.setTranscodedContentType(cursor.isNull(transcodingContentTypeColumn) ? null : cursor.getString(transcodingContentTypeColumn));
                sessionMediaItem.setTranscodedSuffix(cursor.isNull(transcodedSuffixColumn) ? null : cursor.getString(transcodedSuffixColumn));
                sessionMediaItem.setDuration(cursor.isNull(durationColumn) ? null : Integer.valueOf(cursor.getInt(durationColumn)));
                sessionMediaItem.setBitrate(cursor.isNull(bitrateColumn) ? null : Integer.valueOf(cursor.getInt(bitrateColumn)));
                sessionMediaItem.setPath(cursor.isNull(pathColumn) ? null : cursor.getString(pathColumn));
                sessionMediaItem.setVideo(cursor.getInt(isVideoColumn) != 0);
                sessionMediaItem.setUserRating(cursor.isNull(userRatingColumn) ? null : Integer.valueOf(cursor.getInt(userRatingColumn)));
                sessionMediaItem.setAverageRating(cursor.isNull(averageRatingColumn) ? null : Double.valueOf(cursor.getDouble(averageRatingColumn)));
                sessionMediaItem.setPlayCount(cursor.isNull(playCountColumn) ? null : Long.valueOf(cursor.getLong(playCountColumn)));
                sessionMediaItem.setDiscNumber(cursor.isNull(discNumberColumn) ? null : Integer.valueOf(cursor.getInt(discNumberColumn)));
                sessionMediaItem.setCreated(DateConverter.toDate(cursor.isNull(createdColumn) ? null : Long.valueOf(cursor.getLong(createdColumn))));
                sessionMediaItem.setStarred(DateConverter.toDate(cursor.isNull(starredColumn) ? null : Long.valueOf(cursor.getLong(starredColumn))));
                sessionMediaItem.setAlbumId(cursor.isNull(albumIdColumn) ? null : cursor.getString(albumIdColumn));
                sessionMediaItem.setArtistId(cursor.isNull(artistIdColumn) ? null : cursor.getString(artistIdColumn));
                sessionMediaItem.setType(cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn));
                sessionMediaItem.setBookmarkPosition(cursor.isNull(bookmarkPositionColumn) ? null : Long.valueOf(cursor.getLong(bookmarkPositionColumn)));
                sessionMediaItem.setOriginalWidth(cursor.isNull(originalWidthColumn) ? null : Integer.valueOf(cursor.getInt(originalWidthColumn)));
                sessionMediaItem.setOriginalHeight(cursor.isNull(originalHeightColumn) ? null : Integer.valueOf(cursor.getInt(originalHeightColumn)));
                sessionMediaItem.setStreamId(cursor.isNull(streamIdColumn) ? null : cursor.getString(streamIdColumn));
                sessionMediaItem.setStreamUrl(cursor.isNull(streamUrlColumn) ? null : cursor.getString(streamUrlColumn));
                sessionMediaItem.setTimestamp(cursor.isNull(timestampColumn) ? null : Long.valueOf(cursor.getLong(timestampColumn)));
                sessionMediaItem.setReplayGain(replayGainInfo);
                arrayList.add(sessionMediaItem);
            }
            // Cursor and statement are released before the items are consumed, so the consumer's
            // work does not hold the database cursor open. An exception from the consumer is
            // caught by the catch below, which closes and releases a second time before
            // rethrowing.
            cursor.close();
            query.release();
            arrayList.forEach(new ItemListConsumer(this, 0));
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }
}
