/*
 * Runs one of 28 small jobs inside a single Runnable, picking the job by the int kind given at
 * construction: kinds 0 through 27 each have a branch, and any other value goes to the default
 * branch. Each branch casts the two untyped fields, target and extra, to the types that kind
 * needs, so a caller must pair a kind with matching objects or run throws ClassCastException. The
 * jobs fall into groups. Kinds 13, 14, 15, 17 and 18 do Room inserts inside a transaction. Kinds
 * 16, 19, 20 and 21 read data and put the result in extra. Kinds 9 to 12 merge Cast status into
 * cached fields and notify a listener, and kinds 22 and 23 route sign-in results. The rest forward
 * one value to a callback, consumer or Task listener. For the reading kinds, extra holds the
 * answer only after run returns, and kind 0 also changes what toString returns.
 */
package app.tasks;

import android.app.Application;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.StrictMode;
import android.util.Log;

import standin.androidx.recyclerview.widget.RecyclerView;

import app.compat.Converters;
import app.database.insert.ArtistIndexLoader;
import app.database.insert.ConnectionDispatcher;
import app.database.insert.DatabaseHolder;
import app.database.insert.DownloadRepository;
import app.database.insert.EntityInsertAdapter;
import dao.FavoriteRepository;
import app.database.insert.InsertStatements;
import app.database.insert.LyricsRepository;
import app.database.insert.QueueRepository;
import app.database.insert.SeekBarHolder;
import app.database.insert.SessionMediaRepository;
import app.ui.shape.DateConverter;
import connection.ConnectionOutcome;
import app.util.ConnectionEntry;
import app.util.ConnectionRegistry;
import app.util.SignInTask;
import app.util.TypedHolder;

import media.BrowserServiceCore;
import media.ConnectionRecord;
import media.MediaBrowserHolder;
import media.TokenHolder;

import corecompat.ActivityCallbacks;
import corecompat.StopActivityInvoker;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;
import androidx.core.util.Consumer;
import recycler.AdapterItemHolder;
import recycler.IndexSource;
import recycler.RecyclerHolder;
import androidx.room.RoomSQLiteQuery;
import castclient.CastChannelLogger;
import castclient.CastMessageRouter;
import castclient.DeviceInfo;
import com.google.android.gms.cast.ApplicationMetadata;
import castinternal.ApplicationStatus;
import castinternal.CastConnection;
import castinternal.DeviceStatus;
import castinternal.StatusComparator;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.IAccountAccessor;
import account.AccountAccessorProxy;
import account.ResolveAccountResponse;
import com.google.android.gms.common.internal.Preconditions;
import prefs.MediaUtil;
import mediaitem.CastMediaItem;
import signin.SignInHolder;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import futures.FailureFuture;
import com.google.common.util.concurrent.FutureCallback;
import coordinator.SignInCoordinator;
import glideexec.GlideRequestRunner;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnCompleteListener;
import taskhandlers.TaskSourceHolder;
import glidestate.GlideRequestManager;

import com.branelia.tempo.database.AppDatabase;
import com.branelia.tempo.database.AppDatabase_Impl;
import com.branelia.tempo.model.Chronology;
import com.branelia.tempo.model.Download;
import com.branelia.tempo.model.Favorite;
import com.branelia.tempo.model.LyricsCache;
import com.branelia.tempo.model.Queue;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.Playlist;
import com.branelia.tempo.subsonic.models.ReplayGainInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

/**
 * Runs one of several small tasks; {@code kind} selects which one, and the
 * loading tasks leave their result in {@code extra}.
 */
public final class ResultDelivery implements Runnable {

    /**
     * Set once at construction and never changed. run switches on it, so a value outside 0 to 27,
     * such as 28 or -1, takes the default branch and must come with a failed Task.
     */
    public final int kind;
    /**
     * Holds the input for most kinds. Kinds 16, 19, 20 and 21 overwrite it with their read result,
     * so after run it holds the answer rather than the original payload. It keeps its earlier
     * value when one of those reads throws.
     */
    public Object extra;

    /**
     * Leaves extra null. This suits the kinds that read only target, such as 19 and 20, which load
     * from the queue repository and then fill extra themselves.
     */
    public ResultDelivery(QueueRepository queueRepository, int kind) {
        this.kind = kind;
        this.target = queueRepository;
    }

    /**
     * General form used by most kinds: target is the object the branch acts on, and payload starts
     * in extra.
     */
    public ResultDelivery(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = payload;
    }

    /**
     * Sets the same fields as the three-argument form but takes payload first. The boolean is
     * never read; it only gives this overload a signature distinct from (Object, Object, int),
     * which Java would otherwise reject as a duplicate.
     */
    public ResultDelivery(Object payload, Object target, int tag, boolean unused) {
        this.kind = tag;
        this.extra = payload;
        this.target = target;
    }

    /**
     * Fixes kind 16 and seeds extra with an empty list, so a caller that reads extra before run
     * sees an empty list rather than null. run replaces it with a new list of every favorite row.
     */
    public ResultDelivery(FavoriteRepository dao) {
        this.kind = 16;
        this.extra = new ArrayList();
        this.target = dao;
    }

    /**
     * Fixes kind 21 with the same empty-list seed. run replaces it with the recent searches, in
     * the order the sort preference picks.
     */
    public ResultDelivery(SeekBarHolder seekBarHolder) {
        this.kind = 21;
        this.extra = new ArrayList();
        this.target = seekBarHolder;
    }

    /**
     * Fixes kind 8. The recycler holder goes into extra and the item holder into target, the
     * reverse of the argument order, and the int is never read.
     */
    public ResultDelivery(RecyclerHolder recyclerHolder, AdapterItemHolder adapterItemHolder, int placeholder) {
        this.kind = 8;
        this.extra = recyclerHolder;
        this.target = adapterItemHolder;
    }

    /**
     * The object each job works with; its runtime type depends on kind. For some kinds, such as
     * 22, 27 and the default, it holds the value being delivered rather than the object being
     * called.
     */
    public final Object target;

    // Loads the most recently played queue entry, or null when the queue is empty.
    private final void loadLastPlayedQueueItem() {
        // The repository's container field is cast to the Room database. Room's
        // assertNotSuspendingTransaction check runs before the blocking query and throws instead
        // of reading if the thread is inside a suspending transaction.
        QueueRepository queueRepository = (QueueRepository) this.target;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM queue ORDER BY last_play DESC LIMIT 1", 0);
        AppDatabase database = (AppDatabase_Impl) queueRepository.container;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        Child child;
        try {
            // Every column index is resolved by name before the cursor moves. A missing column
            // therefore throws IllegalArgumentException even when the queue is empty, and the
            // finally block still closes the cursor and releases the query.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int trackOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_order");
            int lastPlayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_play");
            int playingChangedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playing_changed");
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
            int isDirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_dir");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int albumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album");
            int artistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
            int trackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track");
            int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int coverArtIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_art_id");
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_type");
            int suffixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suffix");
            int transcodingContentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transcoding_content_type");
            int transcodedSuffixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transcoded_suffix");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int bitrateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bitrate");
            int samplingRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sampling_rate");
            int bitDepthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bit_depth");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int isVideoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_video");
            int userRatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_rating");
            int averageRatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "average_rating");
            int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "play_count");
            int discNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "disc_number");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            int starredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "starred");
            int albumIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album_id");
            int artistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist_id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int bookmarkPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookmark_position");
            int originalWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "original_width");
            int originalHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "original_height");
            int rgTrackGainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_track_gain");
            int rgAlbumGainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_album_gain");
            int rgTrackPeakIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_track_peak");
            int rgAlbumPeakIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_album_peak");
            int rgBaseGainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_base_gain");
            int rgFallbackGainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_fallback_gain");
            // ORDER BY last_play DESC LIMIT 1 yields at most one row, the entry with the largest
            // last_play. An empty table makes moveToFirst return false, and the result is null.
            if (cursor.moveToFirst()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                // These three columns are read as primitives with no isNull check, so track_order,
                // last_play and playing_changed are treated as always present, unlike the nullable
                // columns below.
                int trackOrder = cursor.getInt(trackOrderIndex);
                long lastPlay = cursor.getLong(lastPlayIndex);
                long playingChanged = cursor.getLong(playingChangedIndex);
                String streamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                ReplayGainInfo replayGain;
                // ReplayGainInfo is built only when at least one of the six gain columns is
                // non-null. Example: a row with only rg_track_gain = -6.5 gives an info object
                // with trackGain -6.5 and the other five null. A row with all six NULL gives
                // replayGain null.
                if (cursor.isNull(rgTrackGainIndex) && cursor.isNull(rgAlbumGainIndex) && cursor.isNull(rgTrackPeakIndex)
                        && cursor.isNull(rgAlbumPeakIndex) && cursor.isNull(rgBaseGainIndex)
                        && cursor.isNull(rgFallbackGainIndex)) {
                    replayGain = null;
                } else {
                    Float trackGain = cursor.isNull(rgTrackGainIndex) ? null : Float.valueOf(cursor.getFloat(rgTrackGainIndex));
                    Float albumGain = cursor.isNull(rgAlbumGainIndex) ? null : Float.valueOf(cursor.getFloat(rgAlbumGainIndex));
                    Float trackPeak = cursor.isNull(rgTrackPeakIndex) ? null : Float.valueOf(cursor.getFloat(rgTrackPeakIndex));
                    Float albumPeak = cursor.isNull(rgAlbumPeakIndex) ? null : Float.valueOf(cursor.getFloat(rgAlbumPeakIndex));
                    Float baseGain = cursor.isNull(rgBaseGainIndex) ? null : Float.valueOf(cursor.getFloat(rgBaseGainIndex));
                    Float fallbackGain = cursor.isNull(rgFallbackGainIndex) ? null : Float.valueOf(cursor.getFloat(rgFallbackGainIndex));
                    replayGain = new ReplayGainInfo(trackGain, albumGain, trackPeak, albumPeak, baseGain, fallbackGain);
                }
                // Queue takes the five queue-specific columns in its constructor. The remaining
                // track fields are filled through the setters that the variable's Child type
                // exposes.
                child = new Queue(id, trackOrder, lastPlay, playingChanged, streamId);
                child.setParentId(cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex));
                // Flags are stored as integers: any non-zero value, such as 1, reads as true, and
                // 0 reads as false. is_video below is read the same way.
                child.setDir(cursor.getInt(isDirIndex) != 0);
                child.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                child.setAlbum(cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex));
                child.setArtist(cursor.isNull(artistIndex) ? null : cursor.getString(artistIndex));
                // Nullable numeric columns are boxed, so a NULL stays null instead of becoming 0.
                // A row with no track number gives setTrack(null).
                child.setTrack(cursor.isNull(trackIndex) ? null : Integer.valueOf(cursor.getInt(trackIndex)));
                child.setYear(cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex)));
                child.setGenre(cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex));
                child.setCoverArtId(cursor.isNull(coverArtIdIndex) ? null : cursor.getString(coverArtIdIndex));
                child.setSize(cursor.isNull(sizeIndex) ? null : Long.valueOf(cursor.getLong(sizeIndex)));
                child.setContentType(cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex));
                child.setSuffix(cursor.isNull(suffixIndex) ? null : cursor.getString(suffixIndex));
                child.setTranscodedContentType(cursor.isNull(transcodingContentTypeIndex) ? null : cursor.getString(transcodingContentTypeIndex));
                child.setTranscodedSuffix(cursor.isNull(transcodedSuffixIndex) ? null : cursor.getString(transcodedSuffixIndex));
                child.setDuration(cursor.isNull(durationIndex) ? null : Integer.valueOf(cursor.getInt(durationIndex)));
                child.setBitrate(cursor.isNull(bitrateIndex) ? null : Integer.valueOf(cursor.getInt(bitrateIndex)));
                child.setSamplingRate(cursor.isNull(samplingRateIndex) ? null : Integer.valueOf(cursor.getInt(samplingRateIndex)));
                child.setBitDepth(cursor.isNull(bitDepthIndex) ? null : Integer.valueOf(cursor.getInt(bitDepthIndex)));
                child.setPath(cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex));
                child.setVideo(cursor.getInt(isVideoIndex) != 0);
                child.setUserRating(cursor.isNull(userRatingIndex) ? null : Integer.valueOf(cursor.getInt(userRatingIndex)));
                child.setAverageRating(cursor.isNull(averageRatingIndex) ? null : Double.valueOf(cursor.getDouble(averageRatingIndex)));
                child.setPlayCount(cursor.isNull(playCountIndex) ? null : Long.valueOf(cursor.getLong(playCountIndex)));
                child.setDiscNumber(cursor.isNull(discNumberIndex) ? null : Integer.valueOf(cursor.getInt(discNumberIndex)));
                // Dates are stored as long values and turned into Date objects by
                // DateConverter.toDate, which receives null when the column is NULL.
                child.setCreated(DateConverter.toDate(cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex))));
                child.setStarred(DateConverter.toDate(cursor.isNull(starredIndex) ? null : Long.valueOf(cursor.getLong(starredIndex))));
                child.setAlbumId(cursor.isNull(albumIdIndex) ? null : cursor.getString(albumIdIndex));
                child.setArtistId(cursor.isNull(artistIdIndex) ? null : cursor.getString(artistIdIndex));
                child.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                child.setBookmarkPosition(cursor.isNull(bookmarkPositionIndex) ? null : Long.valueOf(cursor.getLong(bookmarkPositionIndex)));
                child.setOriginalWidth(cursor.isNull(originalWidthIndex) ? null : Integer.valueOf(cursor.getInt(originalWidthIndex)));
                child.setOriginalHeight(cursor.isNull(originalHeightIndex) ? null : Integer.valueOf(cursor.getInt(originalHeightIndex)));
                child.setReplayGain(replayGain);
            } else {
                child = null;
            }
        } finally {
            // Runs on the found path, the empty path and when a column lookup throws. release
            // hands the query object back, so it must not be used after this point.
            cursor.close();
            query.release();
        }
        // Assigned only after the cursor work finishes, so an exception leaves extra holding its
        // earlier value.
        this.extra = child;
    }

    @Override
    public final void run() {
        // The switch reads i once to choose a branch. Kind 11 later reuses i as a 0 or 1 flag,
        // which cannot change the branch already taken.
        int i = this.kind;
        switch (i) {
            // Kind 8 keeps re-posting this same Runnable until the item animator is idle and every
            // holder is ready, so the update never runs mid-animation. It gives up silently if the
            // view is null, mIsAttached is false, the item is detached, or it has no position.
            // Nothing limits the retries.
            case 8: {
                // Here extra holds the recycler holder and target holds the item holder, as the
                // kind 8 constructor arranges.
                RecyclerHolder recyclerHolder = (RecyclerHolder) this.extra;
                final RecyclerView recyclerView = recyclerHolder.recyclerView;
                if (recyclerView != null && recyclerView.mIsAttached) {
                    AdapterItemHolder adapterItemHolder = (AdapterItemHolder) this.target;
                    if (!adapterItemHolder.detached) {
                        IndexSource indexSource = adapterItemHolder.indexSource;
                        if (indexSource.getPosition() != -1) {
                            androidx.recyclerview.widget.RecyclerView.ItemAnimator itemAnimator = recyclerHolder.recyclerView.getItemAnimator();
                            if (itemAnimator == null || !itemAnimator.isRunning()) {
                                ArrayList arrayList = recyclerHolder.holders;
                                // Holders are checked in list order, and the scan stops at the
                                // first one that is not ready. Example: with three holders where
                                // the second is not ready, the Runnable is posted again and
                                // returns before the third is checked, and update is not called
                                // this round.
                                int size = arrayList.size();
                                int i2 = 0;
                                while (i2 < size) {
                                    if (((AdapterItemHolder) arrayList.get(i2)).ready) {
                                        i2++;
                                    } else {
                                        recyclerHolder.recyclerView.post(this);
                                        return;
                                    }
                                }
                                // Reached only when the animator is absent or idle and every
                                // holder is ready. An empty holders list counts as all ready.
                                recyclerHolder.updater.update(indexSource);
                                return;
                            }
                            ((RecyclerView) recyclerHolder.recyclerView).post(this);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 15: {
                // extra is the Download to store. target is the repository, whose keyToContent
                // field is cast to the database and whose idToKey field is cast to the insert
                // adapter.
                Download download = (Download) this.extra;
                DownloadRepository downloadRepository = (DownloadRepository) this.target;
                AppDatabase database = (AppDatabase_Impl) downloadRepository.keyToContent;
                database.assertNotSuspendingTransaction();
                // The steps run in this order: begin, insert, mark successful, end. Ending a
                // transaction without a prior setTransactionSuccessful rolls the insert back.
                database.beginTransaction();
                try {
                    ((EntityInsertAdapter) downloadRepository.idToKey).insert(download);
                    database.setTransactionSuccessful();
                } catch (Throwable th) {
                    // On any failure the transaction is ended unmarked, which rolls back the
                    // insert, and the throwable is rethrown to the caller of run.
                    database.endTransaction();
                    throw th;
                }
                // The success path ends the transaction here, after setTransactionSuccessful, so
                // the insert is committed. Each path calls endTransaction exactly once.
                database.endTransaction();
                return;
            }
            case 19:
                // Runs the queue read above. Afterwards extra holds the most recently played
                // entry, or null.
                loadLastPlayedQueueItem();
                return;
            // Kind 0 forwards the outcome of a future to the callback. A FailureFuture that
            // already holds a failure is passed on without retrieving the result.
            case 0: {
                ResultFuture task = (ResultFuture) this.target;
                FutureCallback callback = (FutureCallback) this.extra;
                // A FailureFuture whose getFailure returns null is handled like any other future
                // and falls through to normal retrieval.
                if (task instanceof FailureFuture) {
                    Throwable failure = ((FailureFuture) task).getFailure();
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object result;
                try {
                    // The value returned by Futures.n for the future becomes the success result.
                    // Whatever it throws is turned into an onFailure call by the catches below.
                    result = com.google.android.gms.internal.cast.Futures.n(task);
                } catch (ExecutionException executionException) {
                    // Unwrapped so the callback gets the original cause rather than the
                    // ExecutionException wrapper.
                    callback.onFailure(executionException.getCause());
                    return;
                } catch (Throwable throwable) {
                    // Any other throwable from retrieving the result is passed on as is, so the
                    // callback always gets exactly one of onFailure or onSuccess.
                    callback.onFailure(throwable);
                    return;
                }
                // onSuccess is called outside the try, so an exception thrown by the callback
                // itself propagates out of run instead of coming back through onFailure.
                callback.onSuccess(result);
                return;
            }
            case 1: {
                ActivityCallbacks activityCallbacks = (ActivityCallbacks) this.target;
                // Assigns extra to the callbacks' activity field and does nothing else. extra may
                // be any object, including null.
                activityCallbacks.activity = this.extra;
                return;
            }
            // Detaches the ActivityCallbacks in extra from the Application in target, so they get
            // no further lifecycle events from it.
            case 2:
                ((Application) this.target).unregisterActivityLifecycleCallbacks((ActivityCallbacks) this.extra);
                return;
            case 3: {
                Object receiver = this.target;
                Object back = this.extra;
                try {
                    // The reason-taking method is used when it was found. Otherwise performStop is
                    // called without the reason string. target is the receiver and extra is the
                    // first argument in both forms.
                    Method method = StopActivityInvoker.performStopWithReason;
                    if (method != null) {
                        method.invoke(receiver, back, false, "AppCompat recreation");
                    } else {
                        StopActivityInvoker.performStop.invoke(receiver, back, false);
                    }
                } catch (RuntimeException e) {
                    // Only an exception whose class is exactly RuntimeException and whose message
                    // starts with "Unable to stop" is rethrown. Example: RuntimeException("Unable
                    // to stop activity") is rethrown. An IllegalStateException with the same
                    // message, or a plain RuntimeException with any other message, is swallowed
                    // without logging.
                    Class<?> cls = e.getClass();
                    boolean isRuntimeException = cls == RuntimeException.class;
                    String message = e.getMessage();
                    boolean b = (message != null && message.startsWith("Unable to stop"));
                    if (isRuntimeException && b) {
                        throw e;
                    }
                } catch (Throwable th2) {
                    // An exception raised inside the invoked method arrives wrapped in
                    // InvocationTargetException, a checked exception, so it lands here and is
                    // logged rather than rethrown.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th2);
                }
                return;
            }
            case 4: {
                // extra holds the dispatcher and target the token holder. The dispatcher's state
                // is the list of Bundles waiting for the session binder.
                ConnectionDispatcher connectionDispatcher = (ConnectionDispatcher) extra;
                TokenHolder tokenHolder = (TokenHolder) target;
                List list = (ArrayList) connectionDispatcher.state;
                // When the token holder has a session interface, each pending Bundle gets its
                // binder under "extra_session_binder". The list is cleared either way, so with a
                // null interface the pending Bundles are dropped without the binder.
                if (!list.isEmpty()) {
                    IInterface sessionInterface = tokenHolder.getSessionInterface();
                    if (sessionInterface != null) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            ((Bundle) it.next()).putBinder("extra_session_binder", sessionInterface.asBinder());
                        }
                    }
                    list.clear();
                }
                MediaBrowserHolder mediaBrowserHolder2 = (MediaBrowserHolder) connectionDispatcher.holder;

                // getClass throws NullPointerException if the holder is null, before the session
                // token is set.
                mediaBrowserHolder2.getClass();
                // The token is passed on on every path, including when no Bundles were pending.
                mediaBrowserHolder2.setSessionToken(tokenHolder.token);
                return;
            }
            case 5: {
                Converters converters = (Converters) this.target;
                // The Messenger's binder is the key under which the connection was stored.
                // Removing the entry and unlinking its death recipient means the record gets no
                // later death callback for this binder. A binder with no stored record is left
                // alone.
                IBinder binder = ((Messenger) converters.delegate).getBinder();
                Converters converters2 = (Converters) this.extra;
                BrowserServiceCore browserServiceCore = (BrowserServiceCore) converters2.delegate;
                ConnectionRecord connectionRecord = (ConnectionRecord) browserServiceCore.connections.remove(binder);
                if (connectionRecord != null) {
                    binder.unlinkToDeath(connectionRecord, 0);
                }
                return;
            }
            case 6: {
                Converters converters3 = (Converters) this.target;
                // When no font callback is set, the Typeface in extra is dropped.
                FontRequestCallback fontRequestCallback = (FontRequestCallback) converters3.delegate;
                if (fontRequestCallback != null) {
                    fontRequestCallback.onTypefaceRetrieved((Typeface) this.extra);
                }
                return;
            }
            // Passes extra, possibly null, to the Consumer in target.
            case 7:
                ((Consumer) this.target).accept(this.extra);
                return;
            case 9: {
                // Merges a device status into the state cached on the router's logger. Each field
                // is compared with its stored value and stored when different. A field is reported
                // to the listener when it changed or when this is the first device status update.
                CastMessageRouter castMessageRouter = (CastMessageRouter) this.target;
                DeviceStatus deviceStatus = (DeviceStatus) this.extra;
                CastChannelLogger castChannelLogger = castMessageRouter.logger;
                ApplicationMetadata applicationMetadata = castChannelLogger.applicationMetadata;
                ApplicationMetadata applicationMetadata2 = deviceStatus.applicationMetadata;
                // Changed application metadata is stored and reported at once, whether or not this
                // is the first update.
                if (!StatusComparator.matches(applicationMetadata2, applicationMetadata)) {
                    castChannelLogger.applicationMetadata = applicationMetadata2;
                    castChannelLogger.listener.onApplicationMetadataChanged(applicationMetadata2);
                }
                boolean volumeChanged;
                double d = deviceStatus.volume;
                // A NaN volume is ignored. Otherwise only a difference above 1.0E-7 counts. With
                // 0.5 stored, 0.50000005 differs by 5.0E-8 and is not stored, while 0.6 is stored
                // and flags a change.
                if (!Double.isNaN(d) && Math.abs(d - castChannelLogger.volume) > 1.0E-7d) {
                    castChannelLogger.volume = d;
                    volumeChanged = true;
                } else {
                    volumeChanged = false;
                }
                // A mute flip also sets volumeChanged, so listeners hear about mute through
                // onVolumeChanged.
                boolean z3 = deviceStatus.muted;
                if (z3 != castChannelLogger.muted) {
                    castChannelLogger.muted = z3;
                    volumeChanged = true;
                }
                CastChannelLogger.LOGGER.d("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", new Object[]{Boolean.valueOf(volumeChanged), Boolean.valueOf(castChannelLogger.firstDeviceStatusUpdate)});
                // Fires when a listener is set and either the volume changed or this is the first
                // device status update. So with a listener present, the first update reports
                // volume even when it matches the cached value.
                if (!(castChannelLogger.listener == null || (!volumeChanged && !castChannelLogger.firstDeviceStatusUpdate))) {
                    castChannelLogger.listener.onVolumeChanged();
                }
                Double.isNaN(deviceStatus.volumeStepInterval);
                int i4 = castChannelLogger.activeInput;
                int i5 = deviceStatus.activeInput;
                boolean inputChanged;
                // Active input is an int compared exactly; any difference is stored and flagged.
                if (i5 != i4) {
                    castChannelLogger.activeInput = i5;
                    inputChanged = true;
                } else {
                    inputChanged = false;
                }
                CastChannelLogger.LOGGER.d("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(inputChanged), Boolean.valueOf(castChannelLogger.firstDeviceStatusUpdate));
                if (!(castChannelLogger.listener == null || (!inputChanged && !castChannelLogger.firstDeviceStatusUpdate))) {
                    castChannelLogger.listener.onActiveInputStateChanged(castChannelLogger.activeInput);
                }
                boolean z;
                int i6 = castChannelLogger.standby;
                int i7 = deviceStatus.standby;
                if (i7 != i6) {
                    castChannelLogger.standby = i7;
                    z = true;
                } else {
                    z = false;
                }
                CastChannelLogger.LOGGER.d("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(z), Boolean.valueOf(castChannelLogger.firstDeviceStatusUpdate));
                // Standby follows the same rule: it is reported on a change or on the first
                // update.
                if (!(castChannelLogger.listener == null || (!z && !castChannelLogger.firstDeviceStatusUpdate))) {
                    castChannelLogger.listener.onStandbyStateChanged(castChannelLogger.standby);
                }
                DeviceInfo deviceInfo = castChannelLogger.deviceInfo;
                DeviceInfo deviceInfo2 = deviceStatus.deviceInfo;
                // Device info is stored when it differs, but no listener callback is made for it.
                if (!StatusComparator.matches(deviceInfo, deviceInfo2)) {
                    castChannelLogger.deviceInfo = deviceInfo2;
                }
                // Cleared only after all three checks, so on the first update volume, input and
                // standby are each reported once.
                castChannelLogger.firstDeviceStatusUpdate = false;
                return;
            }
            case 10: {
                CastMessageRouter castMessageRouter2 = (CastMessageRouter) this.target;
                ApplicationStatus applicationStatus = (ApplicationStatus) this.extra;
                CastChannelLogger castChannelLogger2 = castMessageRouter2.logger;
                // matches is true when the names differ, because the comparison result is flipped
                // with ^ true.
                boolean matches = StatusComparator.matches(applicationStatus.name, castChannelLogger2.appName) ^ true;
                if (matches) {
                    castChannelLogger2.appName = applicationStatus.name;
                }
                CastChannelLogger.LOGGER.d("hasChanged=%b, mFirstApplicationStatusUpdate=%b", Boolean.valueOf(matches), Boolean.valueOf(castChannelLogger2.firstApplicationStatusUpdate));
                // The listener is told about the application status when the name changed or on
                // the first application status update.
                if (!(castChannelLogger2.listener == null || (!matches && !castChannelLogger2.firstApplicationStatusUpdate))) {
                    castChannelLogger2.listener.onApplicationStatusChanged();
                }
                // From here on, only a real name change triggers a callback.
                castChannelLogger2.firstApplicationStatusUpdate = false;
                return;
            }
            case 11: {
                // Same merge as kind 9, applied to the connection's own cached fields and logged
                // through its logger. The same 1.0E-7 volume threshold and first-update rule
                // apply.
                CastConnection castSession = (CastConnection) this.target;
                DeviceStatus deviceStatus2 = (DeviceStatus) this.extra;
                ApplicationMetadata applicationMetadata3 = castSession.applicationMetadata;
                ApplicationMetadata applicationMetadata4 = deviceStatus2.applicationMetadata;
                if (!StatusComparator.matches(applicationMetadata4, applicationMetadata3)) {
                    castSession.applicationMetadata = applicationMetadata4;
                    castSession.listener.onApplicationMetadataChanged(applicationMetadata4);
                }
                boolean volumeChanged;
                double d2 = deviceStatus2.volume;
                if (!Double.isNaN(d2) && Math.abs(d2 - castSession.volume) > 1.0E-7d) {
                    castSession.volume = d2;
                    volumeChanged = true;
                } else {
                    volumeChanged = false;
                }
                boolean z4 = deviceStatus2.muted;
                if (z4 != castSession.muted) {
                    castSession.muted = z4;
                    volumeChanged = true;
                }
                Double.isNaN(deviceStatus2.volumeStepInterval);
                CastConnection.LOGGER.d("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", new Object[]{Boolean.valueOf(volumeChanged), Boolean.valueOf(castSession.firstDeviceStatusUpdate)});
                if (!(castSession.listener == null || (!volumeChanged && !castSession.firstDeviceStatusUpdate))) {
                    castSession.listener.onVolumeChanged();
                }
                int i8 = castSession.activeInput;
                int i9 = deviceStatus2.activeInput;
                if (i9 != i8) {
                    castSession.activeInput = i9;
                    // i now holds 1 when the active input changed and 0 otherwise. The two
                    // statements below read it as that flag.
                    i = 1;
                } else {
                    i = 0;
                }
                CastConnection.LOGGER.d("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(i != 0), Boolean.valueOf(castSession.firstDeviceStatusUpdate));
                if (!(castSession.listener == null || (i == 0 && !castSession.firstDeviceStatusUpdate))) {
                    castSession.listener.onActiveInputStateChanged(castSession.activeInput);
                }
                boolean z2;
                int i10 = castSession.standby;
                int i11 = deviceStatus2.standby;
                if (i11 != i10) {
                    castSession.standby = i11;
                    z2 = true;
                } else {
                    z2 = false;
                }
                CastConnection.LOGGER.d("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(z2), Boolean.valueOf(castSession.firstDeviceStatusUpdate));
                if (!(castSession.listener == null || (!z2 && !castSession.firstDeviceStatusUpdate))) {
                    castSession.listener.onStandbyStateChanged(castSession.standby);
                }
                DeviceInfo deviceInfo3 = castSession.deviceInfo;
                DeviceInfo deviceInfo4 = deviceStatus2.deviceInfo;
                if (!StatusComparator.matches(deviceInfo3, deviceInfo4)) {
                    castSession.deviceInfo = deviceInfo4;
                }
                castSession.firstDeviceStatusUpdate = false;
                return;
            }
            case 12: {
                CastConnection castSession2 = (CastConnection) this.target;
                ApplicationStatus applicationStatus2 = (ApplicationStatus) this.extra;
                // Mirrors kind 10 on the connection: true means the name differs, and the first
                // application status update is always reported when a listener is set.
                boolean matches2 = StatusComparator.matches(applicationStatus2.name, castSession2.appName) ^ true;
                if (matches2) {
                    castSession2.appName = applicationStatus2.name;
                }
                CastConnection.LOGGER.d("hasChanged=%b, mFirstApplicationStatusUpdate=%b", Boolean.valueOf(matches2), Boolean.valueOf(castSession2.firstApplicationStatusUpdate));
                if (!(castSession2.listener == null || (!matches2 && !castSession2.firstApplicationStatusUpdate))) {
                    castSession2.listener.onApplicationStatusChanged();
                }
                castSession2.firstApplicationStatusUpdate = false;
                return;
            }
            case 14: {
                Chronology chronology = (Chronology) this.extra;
                DatabaseHolder databaseHolder = (DatabaseHolder) this.target;
                AppDatabase database = (AppDatabase_Impl) databaseHolder.database;
                database.assertNotSuspendingTransaction();
                // Same transactional insert as kind 15, here for a Chronology through the holder's
                // chronology adapter. A failure rolls back and is rethrown.
                database.beginTransaction();
                try {
                    ((EntityInsertAdapter) databaseHolder.chronologyAdapter).insert(chronology);
                    database.setTransactionSuccessful();
                } catch (Throwable th) {
                    database.endTransaction();
                    throw th;
                }
                database.endTransaction();
                return;
            }
            case 16: {
                FavoriteRepository favoriteDao = (FavoriteRepository) this.target;
                // getClass throws NullPointerException for a null repository before any query is
                // built.
                favoriteDao.getClass();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite", 0);
                AppDatabase database = (AppDatabase_Impl) favoriteDao.__db;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int songIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songId");
                    int albumIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
                    int artistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artistId");
                    int toStarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "toStar");
                    // The list is sized to the row count up front and filled in cursor order. The
                    // query has no ORDER BY, so that order is whatever SQLite returns.
                    ArrayList favorites = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long timestamp = cursor.getLong(timestampIndex);
                        String songId = cursor.isNull(songIdIndex) ? null : cursor.getString(songIdIndex);
                        String albumId = cursor.isNull(albumIdIndex) ? null : cursor.getString(albumIdIndex);
                        String artistId = cursor.isNull(artistIdIndex) ? null : cursor.getString(artistIdIndex);
                        // toStar is stored as an integer; any non-zero value reads as true.
                        boolean toStar = cursor.getInt(toStarIndex) != 0;
                        favorites.add(new Favorite(timestamp, songId, albumId, artistId, toStar));
                    }

                    // extra is replaced before the return. The finally block still runs afterwards
                    // and closes the cursor and releases the query.
                    this.extra = favorites;
                    return;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 17: {
                LyricsCache lyricsCache = (LyricsCache) this.extra;
                LyricsRepository lyricsRepository = (LyricsRepository) this.target;
                AppDatabase database = (AppDatabase_Impl) lyricsRepository.database;
                database.assertNotSuspendingTransaction();
                // Transactional insert of the LyricsCache through the repository's insert
                // statements. An exception ends the transaction unmarked, which rolls it back, and
                // is then rethrown.
                database.beginTransaction();
                try {
                    ((InsertStatements) lyricsRepository.insertStatements).insert(lyricsCache);
                    database.setTransactionSuccessful();
                } catch (Throwable th) {
                    database.endTransaction();
                    throw th;
                }
                database.endTransaction();
                return;
            }
            // Here the dispatcher is the playlist DAO, read through its database and insert
            // adapter. In kind 4 it is the browser service, read through its list of root extras
            // and its browser holder, so the kind decides which fields are used.
            case 18: {
                Playlist playlist = (Playlist) this.extra;
                ConnectionDispatcher playlistDao = (ConnectionDispatcher) this.target;
                AppDatabase database = (AppDatabase_Impl) playlistDao.database;
                database.assertNotSuspendingTransaction();
                // Same begin, insert, mark, end order as the other insert kinds, for a single
                // Playlist.
                database.beginTransaction();
                try {
                    ((EntityInsertAdapter) playlistDao.adapter).insert(playlist);
                    database.setTransactionSuccessful();
                } catch (Throwable th) {
                    database.endTransaction();
                    throw th;
                }
                database.endTransaction();
                return;
            }
            case 20: {
                QueueRepository queueRepository = (QueueRepository) this.target;
                // The result of loadQueue replaces extra. If loadQueue throws, extra stays as it
                // was.
                this.extra = queueRepository.loadQueue();
                return;
            }
            case 21: {
                // The preference is read on each run with false as the default, so the order
                // follows the current setting. When true, searches come newest first by timestamp.
                // When false, they are sorted by their text in descending order, so "queen" comes
                // before "abba".
                boolean booleanAt = MediaUtil.getBoolean("sort_search_chronologically", false);
                SeekBarHolder recentSearchDao = (SeekBarHolder) this.target;
                if (booleanAt) {
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT search FROM recent_search ORDER BY timestamp DESC", 0);
                    AppDatabase database = (AppDatabase_Impl) recentSearchDao.target;
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    try {
                        ArrayList searches = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Only one column is selected, so index 0 is the search text. A NULL
                            // search is kept as a null entry.
                            searches.add(cursor.isNull(0) ? null : cursor.getString(0));
                        }

                        this.extra = searches;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } else {
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT search FROM recent_search ORDER BY search DESC", 0);
                    AppDatabase database = (AppDatabase_Impl) recentSearchDao.target;
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    try {
                        ArrayList searches = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            searches.add(cursor.isNull(0) ? null : cursor.getString(0));
                        }

                        this.extra = searches;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                }
                return;
            }
            case 13: {
                ArrayList items = (ArrayList) this.extra;
                SessionMediaRepository sessionMediaRepository = (SessionMediaRepository) this.target;
                AppDatabase database = (AppDatabase_Impl) sessionMediaRepository.database;
                database.assertNotSuspendingTransaction();
                // All items go in one transaction. If the insert fails partway, endTransaction in
                // the finally runs without the success mark and rolls back the rows already
                // written. try-finally here has the same effect as the catch-and-rethrow form the
                // other insert kinds use.
                database.beginTransaction();
                try {
                    ((EntityInsertAdapter) sessionMediaRepository.adapter).insert(items);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            }
            case 22: {
                SignInHolder signInHolder = (SignInHolder) this.extra;
                // extra holds the sign-in holder and target the connection outcome. The entry is
                // looked up by the holder's ApiKey, and if none is registered the outcome is
                // dropped.
                ConnectionEntry connectionEntry = (ConnectionEntry) ((ConnectionRegistry) signInHolder.registry).connections.get((ApiKey) signInHolder.key);
                if (connectionEntry != null) {
                    ConnectionOutcome connectionResult = (ConnectionOutcome) target;
                    // A status code of 0 means success. Any other outcome is handed to the entry
                    // as the result.
                    if (!(connectionResult.statusCode == 0)) {
                        connectionEntry.deliverResult(connectionResult, null);
                    } else {
                        // Setting connecting here pairs with kind 23, which calls getRemoteService
                        // as soon as it stores an accessor while connecting is set. On a connected
                        // client the call therefore happens in whichever of the two kinds runs
                        // second, provided an accessor is present.
                        signInHolder.connecting = true;
                        Api.Client client = (Api.Client) signInHolder.broker;
                        if (client.isConnected()) {
                            if (signInHolder.connecting) {
                                IAccountAccessor accountAccessor = (IAccountAccessor) signInHolder.accessor;
                                if (accountAccessor != null) {
                                    client.getRemoteService(accountAccessor, (Set) signInHolder.scopes);
                                }
                            }
                        } else {
                            try {
                                // When not yet connected, the client gets its remote service with no
                                // accessor and its own scopes.
                                client.getRemoteService(null, client.getScopesForConnectionlessNonSignIn());
                            } catch (SecurityException e52) {
                                // A SecurityException from the broker disconnects the client and
                                // reports a ConnectionOutcome with code 10 to the entry.
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e52);
                                client.disconnect("Failed to get service from broker.");
                                connectionEntry.deliverResult(new ConnectionOutcome(10), null);
                            }
                        }
                    }
                }
                return;
            }
            case 23: {
                SignInCoordinator signInCoordinator = (SignInCoordinator) this.target;
                SignInTask signInTask = (SignInTask) this.extra;
                // A failed coordinator result goes straight to the holder's onFailure, and the
                // client is still disconnected at the end.
                if (signInCoordinator.result.statusCode != 0) {
                    signInTask.holder.onFailure(signInCoordinator.result);
                } else {
                    ResolveAccountResponse resolveAccountResponse = signInCoordinator.response;
                    // checkNotNull throws if the response is missing, which skips the disconnect
                    // at the end.
                    Preconditions.checkNotNull(resolveAccountResponse);
                    ConnectionOutcome connectionResult2 = resolveAccountResponse.connectionResult;
                    if (connectionResult2.statusCode == 0) {
                        SignInHolder signInHolder2 = signInTask.holder;
                        IBinder iBinder = resolveAccountResponse.accountBinder;
                        IAccountAccessor accountAccessorProxy;
                        if (iBinder == null) {
                            accountAccessorProxy = null;
                        } else {
                            // queryLocalInterface returns the accessor directly when the binder
                            // lives in this process. Otherwise the binder is wrapped in a proxy
                            // with the same descriptor.
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (queryLocalInterface instanceof IAccountAccessor) {
                                accountAccessorProxy = (IAccountAccessor) queryLocalInterface;
                            } else {
                                accountAccessorProxy = new AccountAccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                            }
                        }
                        signInHolder2.getClass();
                        Set set = signInTask.scopes;
                        // Both the accessor and the scopes must be present. If either is missing,
                        // this is logged with Log.wtf and reported as a ConnectionOutcome with
                        // code 4.
                        if (accountAccessorProxy == null || set == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            signInHolder2.onFailure(new ConnectionOutcome(4));
                        } else {
                            // The accessor and scopes are stored first so kind 22 can use them if
                            // it runs later. The remote service is requested now only when
                            // connecting is already set.
                            signInHolder2.accessor = accountAccessorProxy;
                            signInHolder2.scopes = set;
                            if (signInHolder2.connecting) {
                                ((Api.Client) signInHolder2.broker).getRemoteService(accountAccessorProxy, set);
                            }
                        }
                    } else {
                        String valueOf2 = String.valueOf(connectionResult2);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf2), exception);
                        // A failed resolve-account result inside a successful sign-in is logged
                        // with Log.wtf and passed to onFailure unchanged.
                        signInTask.holder.onFailure(connectionResult2);
                    }
                }
                // Reached on every path that does not throw, so the sign-in client is disconnected
                // once the result has been routed.
                signInTask.client.disconnect();
                return;
            }
            case 24: {
                GlideRequestManager glideRequestManager = GlideRequestManager.getInstance();
                glideRequestManager.getClass();
                // assertMainThread throws when this runs off the main thread, before any state is
                // changed. Everything below therefore runs on the main thread.
                com.bumptech.glide.util.Util.assertMainThread();
                glideRequestManager.pending.set(true);

                ((com.bumptech.glide.manager.FirstFrameDrawListener) this.extra).g.isFirstFrameSet = true;
                ((com.bumptech.glide.manager.FirstFrameDrawListener) this.extra).f.getViewTreeObserver().removeOnDrawListener((com.bumptech.glide.manager.FirstFrameDrawListener) this.target);
                ((com.bumptech.glide.manager.FirstFrameDrawListener) this.extra).g.pendingActivities.clear();
                return;
            }
            // Hands the CastMediaItem in extra to the target's U1. A payload of any other type
            // fails the cast before the call.
            case 25:
                ((com.google.android.gms.internal.cast.OutputSwitcherHelper) this.target).U1((CastMediaItem) this.extra);
                return;
            case 26: {
                GlideRequestRunner glideRequestRunner = (GlideRequestRunner) this.extra;
                // With strictMode set, the current thread's policy is replaced before the wrapped
                // task runs. The new policy kills the process on network access and is not
                // restored afterwards, so it stays in force for later work on this thread.
                if (glideRequestRunner.strictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }

                // Any throwable from the wrapped Runnable, errors included, is caught so it does
                // not escape run. It is logged only when the GlideExecutor tag is loggable at
                // level 6, which is Log.ERROR.
                try {
                    ((Runnable) this.target).run();
                } catch (Throwable th6) {
                    // getClass throws NullPointerException when the runner has no request. That
                    // exception then replaces the caught throwable.
                    glideRequestRunner.request.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th6);
                    }
                }
                return;
            }
            case 27:
                // The handler is read and called while holding the holder's lock. The call
                // therefore cannot overlap other code synchronized on that lock, and the lock
                // stays held until the handler returns.
                synchronized (((TaskSourceHolder) this.extra).lock) {
                    OnCompleteListener resultHandler = (OnCompleteListener) ((TaskSourceHolder) this.extra).handler;
                    resultHandler.onComplete((Task) this.target);
                }
                return;
            // Every kind not listed above lands here, so an unexpected kind is treated as a
            // failure delivery. target must be a Task and extra a TaskSourceHolder.
            default:
                synchronized (((TaskSourceHolder) this.extra).lock) {
                    OnFailureListener failureHandler = (OnFailureListener) ((TaskSourceHolder) this.extra).handler;
                    // checkNotNull throws if the task has no exception, so this branch must only
                    // receive a task that failed. The listener is called while the lock is held.
                    Exception exception = ((Task) this.target).getException();
                    Preconditions.checkNotNull(exception);
                    failureHandler.onFailure(exception);
                }
                return;
        }
    }

    /**
     * Only kind 0 gets a custom string, built from the simple class name with the callback
     * attached. Every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        int i = this.kind;
        if (i != 0) {
            return super.toString();
        }
        // The string builder starts from this class's simple name.
        ArtistIndexLoader artistIndexLoader = new ArtistIndexLoader(ResultDelivery.class.getSimpleName());
        FutureCallback callback = (FutureCallback) this.extra;
        // A new holder is appended after the current helper: it is linked as that helper's second,
        // then made the helper, and the callback goes into its first slot.
        TypedHolder typedHolder = new TypedHolder(10, false);
        ((TypedHolder) artistIndexLoader.helper).second = typedHolder;
        artistIndexLoader.helper = typedHolder;
        typedHolder.first = callback;

        return artistIndexLoader.toString();
    }
}
