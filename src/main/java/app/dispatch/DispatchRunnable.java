package app.dispatch;

import app.tempo.core.ArtworkUtil;
import app.tempo.core.BrowserSession;
import androidx.media3.session.SessionCommands;
import app.tempo.core.ControllerHost;
import app.tempo.core.ControllerInfo;
import app.tempo.core.EventTask;
import app.tempo.core.FailureCallback;
import app.tempo.core.FutureCallback;
import app.tempo.core.KeyEventHolder;
import app.tempo.core.MediaBrowserCallback;
import androidx.media3.session.MediaSession;
import app.tempo.core.MediaSessionImpl;
import androidx.media3.session.MediaController;
import app.tempo.core.PlayerWrapper;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.SessionError;
import app.tempo.core.ResultCallback;
import app.tasks.ResultDelivery;
import androidx.media3.session.SessionCommand;
import app.tempo.core.SessionDispatcher;
import app.tempo.core.SessionHelper;
import androidx.media3.session.SessionResult;
import app.tempo.core.SessionTask;
import app.tempo.core.SuccessCallback;

import media.ArtworkResult;
import media.CallbackRegistry;
import media.ControllerId;
import compat.ResultSink;

import transport.EmojiFontLoader;
import transport.TransportContext;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import scheduling.EventScheduler;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import emoji.EmojiFontConfig;

import store.CommandChecker;
import androidx.room.EntityInsertionAdapter;
import store.PlaylistStore;
import standin.app.database.insert.QueueRepository;
import store.QueueStore;

import repository.QueueOperations;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import app.media.PlaybackFlags;

import app.tasks.BaseFuture;
import app.tasks.CancelledState;
import app.tasks.DirectExecutor;
import app.tasks.ImmediateFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import app.tasks.ResultFuture;

import androidx.fragment.app.SpecialEffectsOperation;

import com.branelia.tempo.database.AppDatabase;
import com.branelia.tempo.database.AppDatabase_Impl;
import com.branelia.tempo.model.PlaylistSong;
import com.branelia.tempo.provider.AlbumArtContentProvider;
import com.branelia.tempo.subsonic.models.Child;

import com.google.common.collect.ImmutableList;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import ui.PlaybackHolder;

import player.EventRelay;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.common.Player;
import player.QueueLoader;

import analytics.PlaybackState;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import audio.AudioEventDispatcher;

import audiooutput.AudioEventListener;

import util.Util;

import viewstate.ViewStateApplier;

import com.bumptech.glide.request.FutureTarget;


import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

/**
 * A single runnable that does one of several unrelated jobs, chosen by kind. The meaning of
 * target, first and second depends on kind, and each branch casts them without checking, so a
 * mismatched pair throws ClassCastException when run.
 */
public final class DispatchRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public final Object first;

    public final Object second;

    public CompletionCallback callback;

    /**
     * Callers must pair kind with objects of the types its branch casts to. Nothing is checked
     * until run.
     */
    public DispatchRunnable(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Every kind not listed above, including negative values and values over 22, falls into
        // the default branch and is treated as an audio format change, so each new kind needs its
        // own case above it.
        switch (kind) {
            case 0:
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) target;
                ((DrmSessionEventListener) first).onDrmSessionManagerError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, (Exception) second);
                return;
            case 1:
                ListenableFuture listenableFuture = (ListenableFuture) target;
                Bitmap bitmap = null;
                try {
                    bitmap = (Bitmap) Futures.getDone(listenableFuture);
                } catch (CancellationException | ExecutionException e) {
                    androidx.media3.common.util.Log.e("MLSLegacyStub", "failed to get bitmap", e);
                }
                // If reading the bitmap fails, the artwork is built with a null bitmap, so the
                // result future is still completed.
                ArtworkResult artworkResult = ArtworkUtil.fromBitmap((MediaItem) second, bitmap);
                ((ResultFuture) first).set(artworkResult);
                return;
            case 2:
                BrowserSession browserSession = (BrowserSession) target;
                CommandChecker commandChecker = browserSession.commandChecker;
                ControllerInfo requestingController = (ControllerInfo) first;
                boolean allowed = commandChecker.isCommandAllowed(requestingController, 50004);
                ResultSink resultSlot = (ResultSink) second;
                // A controller that is not allowed this command gets a null result at once, and no
                // session work is done.
                if (!allowed) {
                    resultSlot.sendResult(null);
                } else {
                    MediaSessionImpl sessionImpl = browserSession.sessionImpl;
                    sessionImpl.prepareRequest(requestingController);
                    sessionImpl.callback.getClass();
                    // The result is an already-completed error (ERROR_NOT_SUPPORTED), so its listeners run
                    // as soon as they are added.
                    ImmediateFuture immediateFuture = com.google.android.gms.internal.cast.o_2.u(LibraryResult.ofError(SessionError.ERROR_NOT_SUPPORTED));
                    immediateFuture.addListener(new SuccessCallback(sessionImpl, immediateFuture, requestingController, 0), new FailureCallback(sessionImpl, 0));
                    ResultFuture transformed = Util.transformAsync(immediateFuture, new ResultCallback(browserSession, 0));
                    // The slot is filled from the transformed future on whatever thread completes
                    // it.
                    transformed.addListener(new FutureCallback(transformed, resultSlot, 0), DirectExecutor.INSTANCE);
                }
                return;
            case 3:
                BrowserSession browserSession2 = (BrowserSession) target;
                CommandChecker commandChecker2 = browserSession2.commandChecker;
                ControllerInfo unsubscribingController = (ControllerInfo) first;
                // A disallowed unsubscribe is ignored silently.
                if (commandChecker2.isCommandAllowed(unsubscribingController, 50002)) {
                    browserSession2.sessionImpl.unsubscribe(unsubscribingController, (String) second);
                }
                return;
            case 4:
                MediaSessionImpl mediaSessionImpl2 = (MediaSessionImpl) target;
                mediaSessionImpl2.getClass();
                ControllerInfo controllerInfo = (ControllerInfo) first;
                MediaBrowserCallback mediaBrowserCallback = controllerInfo.callback;
                // A null callback throws here, before either map is changed.
                mediaBrowserCallback.getClass();
                String parentId = (String) second;
                // The subscription is recorded in two maps, one keyed by parent id and one keyed
                // by callback. Both must change together or lookups disagree.
                mediaSessionImpl2.subscriptions.put(parentId, controllerInfo);
                mediaSessionImpl2.callbackSubscriptions.put(mediaBrowserCallback, parentId);
                return;
            case 5:
                MediaController playerController = (MediaController) target;
                MediaController playerState = playerController;
                // A disconnected state offers the empty group, so no command matches and the
                // method returns without sending anything.
                Iterator it = (!playerState.isConnected() ? SessionCommands.EMPTY : playerState.getAvailableSessionCommands()).commands.iterator();
                String customAction = (String) first;
                SessionCommand matchingCommand = null;
                while (it.hasNext()) {
                    SessionCommand sessionCommandItem = (SessionCommand) it.next();
                    // Only custom commands (code 0) are compared, and the first one whose action
                    // matches is used.
                    if (sessionCommandItem.commandCode == 0 && sessionCommandItem.customAction.equals(customAction)) {
                        matchingCommand = sessionCommandItem;
                        break;
                    }
                }
                if (matchingCommand == null) {
                    return;
                }
                SessionCommands commandGroup = !playerState.isConnected() ? SessionCommands.EMPTY : playerState.getAvailableSessionCommands();
                commandGroup.getClass();
                // Availability is checked again against a freshly read group before the command is
                // sent.
                if (commandGroup.commands.contains(matchingCommand)) {
                    // The extras from second travel inside the command, while the arguments bundle
                    // is always empty.
                    SessionCommand customCommand = new SessionCommand(customAction, (Bundle) second);
                    Bundle bundle = Bundle.EMPTY;
                    ListenableFuture commandResult;
                    if (playerState.isConnected()) {
                        commandResult = playerState.sendCustomCommand(customCommand, bundle);
                    } else {
                        // When disconnected, an already-completed result carrying code -100 is
                        // used, so the listener below still runs.
                        commandResult = Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_SESSION_DISCONNECTED));
                    }
                    app.tempo.core.CommandResultLogger resultDelivery = new app.tempo.core.CommandResultLogger(customAction);
                    // The listener runs on the thread that completes the future.
                    Futures.addCallback(commandResult, resultDelivery, MoreExecutors.directExecutor());
                }
                return;
            case 6:
                KeyEventHolder keyEventHolder = (KeyEventHolder) target;
                MediaSessionImpl mediaSessionImpl3 = (MediaSessionImpl) keyEventHolder.session;
                ControllerInfo controllerInfo2 = (ControllerInfo) first;
                // A system controller's key event is handled directly. Any other controller gets a
                // dispatched session task instead.
                if (mediaSessionImpl3.isSystemController(controllerInfo2)) {
                    mediaSessionImpl3.handleKeyEvent((KeyEvent) second, false, false);
                } else {
                    ControllerId controllerId = controllerInfo2.controllerId;
                    controllerId.getClass();
                    SessionDispatcher sessionDispatcher = mediaSessionImpl3.dispatcher;
                    sessionDispatcher.getClass();
                    sessionDispatcher.dispatch(1, new SessionTask(sessionDispatcher, 1), controllerId, true);
                }
                // The pending task is cleared on both paths, so a later key event can schedule a
                // new one.
                keyEventHolder.pendingTask = null;
                return;
            case 7:
                MediaSessionImpl mediaSessionImpl4 = (MediaSessionImpl) target;
                // A released session drops the command without executing it.
                if (!mediaSessionImpl4.isReleased()) {
                    PlayerWrapper playerWrapper = mediaSessionImpl4.playerWrapper;
                    CompletionCallback completionCallback = (CompletionCallback) first;
                    MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition = (MediaSession.MediaItemsWithStartPosition) second;
                    completionCallback.getClass();
                    SessionHelper.execute(playerWrapper, mediaItemsWithStartPosition);
                }
                return;
            case 8:
                TransportContext transportContext = (TransportContext) first;
                String backendName = transportContext.backendName;
                EventInternal encodedEvent = (EventInternal) second;
                EventScheduler eventScheduler = (EventScheduler) target;
                eventScheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    TransportBackend backend = eventScheduler.backendRegistry.get(backendName);
                    // With an unknown backend name, a warning is logged, the event is dropped and
                    // the callback gets the error. Nothing is thrown to the caller.
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.onSchedule(new IllegalArgumentException(message));
                    } else {
                        EventInternal decoratedEvent = backend.decorate(encodedEvent);
                        SynchronizationGuard guard = eventScheduler.guard;
                        guard.runCriticalSection(new EventTask(eventScheduler, transportContext, decoratedEvent, 4));
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    // Failures from decorating or storing the event are logged and given to the
                    // callback.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                }
                return;
            case 9:
                CallbackRegistry callbackRegistry = (CallbackRegistry) target;
                callbackRegistry.getClass();
                String tag = Util.TAG;
                ((VideoRendererEventListener) callbackRegistry.listener).onVideoInputFormatChanged((Format) first, (DecoderReuseEvaluation) second);
                return;
            case 10:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) target;
                Context context = (Context) first;
                Uri uri = (Uri) second;
                int providerFlags = AlbumArtContentProvider.flags;
                // Copy the image file loaded through Glide into the pipe
                try {
                    OutputStream outputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor);
                    com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context)
                            .asFile().load(uri).diskCacheStrategy(DiskCacheStrategy.DATA);
                    request.getClass();
                    FutureTarget requestFuture = request.submit();
                    File file = (File) requestFuture.get();
                    try (InputStream inputStream = new FileInputStream(file)) {
                        // The file is copied in 8192-byte chunks. For example, a 20000-byte image
                        // takes three writes: 8192, 8192 and 3616 bytes.
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            outputStream.write(buffer, 0, read);
                        }
                    } catch (Exception copyError) {
                        // A failure during the copy closes the pipe with an error, so the reader
                        // gets the message instead of a truncated image.
                        parcelFileDescriptor.closeWithError("Failed to load image: " + copyError.getMessage());
                    }
                    // Closed only here: a stream closed first would end the pipe cleanly before a
                    // load error could close it with the error below.
                    outputStream.close();
                } catch (Exception loadError) {
                    try {
                        // Closing with an error can itself throw IOException. It is ignored
                        // because nothing more can be reported to the reader.
                        parcelFileDescriptor.closeWithError("Failed to load image: " + loadError.getMessage());
                    } catch (IOException ignored) {
                    }
                }
                return;
            case 11:
                PlaylistStore playlistStore = ((QueueOperations) target).playlistStore;
                playlistStore.getClass();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM playlist_song WHERE playlist_id = ?", 1);
                String playlistId = (String) first;
                // A null playlist id binds SQL NULL, and "playlist_id = NULL" matches no rows in
                // SQL, so the result is empty.
                if (playlistId == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, playlistId);
                }
                AppDatabase appDatabase = (AppDatabase_Impl) playlistStore.database;
                appDatabase.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(appDatabase, query, false, null);
                ArrayList songs;
                try {
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int artistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
                    int albumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album");
                    int trackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track");
                    int coverArtIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_art_id");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int albumIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album_id");
                    int artistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist_id");
                    // The list is sized to the row count, so it does not grow while rows are read.
                    songs = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Nullable columns map to null rather than to 0 or an empty string. Track
                        // and duration are boxed Integers so that a null survives.
                        songs.add(new PlaylistSong(cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex), cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(artistIndex) ? null : cursor.getString(artistIndex), cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex), cursor.isNull(trackIndex) ? null : Integer.valueOf(cursor.getInt(trackIndex)), cursor.isNull(coverArtIdIndex) ? null : cursor.getString(coverArtIdIndex), cursor.isNull(durationIndex) ? null : Integer.valueOf(cursor.getInt(durationIndex)), cursor.isNull(albumIdIndex) ? null : cursor.getString(albumIdIndex), cursor.isNull(artistIdIndex) ? null : cursor.getString(artistIdIndex)));
                    }
                } finally {
                    // The cursor is closed and the query released even when a column lookup
                    // throws.
                    cursor.close();
                    query.release();
                }
                // When no rows are found, the observer is not updated and keeps whatever value it
                // held before.
                if (!songs.isEmpty()) {
                    ArrayList children = new ArrayList();
                    Iterator songIterator = songs.iterator();
                    while (songIterator.hasNext()) {
                        PlaylistSong playlistSong = (PlaylistSong) songIterator.next();
                        Child child = new Child(playlistSong.getId());
                        child.setTitle(playlistSong.getTitle());
                        child.setArtist(playlistSong.getArtist());
                        child.setAlbum(playlistSong.getAlbum());
                        child.setTrack(playlistSong.getTrack());
                        child.setCoverArtId(playlistSong.getCoverArtId());
                        child.setDuration(playlistSong.getDuration());
                        child.setAlbumId(playlistSong.getAlbumId());
                        child.setArtistId(playlistSong.getArtistId());
                        children.add(child);
                    }
                    ((androidx.lifecycle.MutableLiveData) second).postValue(children);
                }
                return;
            case 12:
                QueueOperations queueOperations = (QueueOperations) target;
                queueOperations.getClass();
                List list = (List) first;
                String cachedPlaylistId = (String) second;
                ArrayList songsToCache = new ArrayList();
                Iterator childIterator = list.iterator();
                while (childIterator.hasNext()) {
                    songsToCache.add(new PlaylistSong(cachedPlaylistId, (Child) childIterator.next()));
                }
                PlaylistStore cachingStore = queueOperations.playlistStore;
                // Drop the playlist's cached songs before inserting the new ones
                AppDatabase databaseForDelete = (AppDatabase_Impl) cachingStore.database;
                databaseForDelete.assertNotSuspendingTransaction();
                SharedSQLiteStatement deleteStatement = (SharedSQLiteStatement) cachingStore.deleteStatement;
                SupportSQLiteStatement deleteQuery = deleteStatement.acquire();
                if (cachedPlaylistId == null) {
                    deleteQuery.bindNull(1);
                } else {
                    deleteQuery.bindString(1, cachedPlaylistId);
                }
                try {
                    databaseForDelete.beginTransaction();
                    try {
                        deleteQuery.executeUpdateDelete();
                        databaseForDelete.setTransactionSuccessful();
                    } finally {
                        databaseForDelete.endTransaction();
                    }
                } finally {
                    deleteStatement.release(deleteQuery);
                }
                // The insert runs in a second transaction, begun only after the delete has
                // committed.
                AppDatabase databaseForInsert = (AppDatabase_Impl) cachingStore.database;
                databaseForInsert.assertNotSuspendingTransaction();
                databaseForInsert.beginTransaction();
                try {
                    ((EntityInsertionAdapter) cachingStore.insertAdapter).insert(songsToCache);
                    databaseForInsert.setTransactionSuccessful();
                } finally {
                    databaseForInsert.endTransaction();
                }
                Log.d("PlaylistRepository", "Cached " + songsToCache.size() + " songs for playlist " + cachedPlaylistId);
                return;
            case 13:
                QueueStore queueStore = ((QueueOperations) target).queueStore;
                AppDatabase databaseForRemove = (AppDatabase_Impl) queueStore.database;
                databaseForRemove.assertNotSuspendingTransaction();
                SharedSQLiteStatement removeStatement = (SharedSQLiteStatement) queueStore.removeStatement;
                SupportSQLiteStatement removeQuery = removeStatement.acquire();
                // The placeholders are filled in reverse order: second binds to placeholder 1 and
                // first to placeholder 2. Callers must pass the arguments in that order.
                String firstParam = (String) second;
                if (firstParam == null) {
                    removeQuery.bindNull(1);
                } else {
                    removeQuery.bindString(1, firstParam);
                }
                String secondParam = (String) first;
                if (secondParam == null) {
                    removeQuery.bindNull(2);
                } else {
                    removeQuery.bindString(2, secondParam);
                }
                try {
                    databaseForRemove.beginTransaction();
                    try {
                        removeQuery.executeUpdateDelete();
                        databaseForRemove.setTransactionSuccessful();
                    } finally {
                        databaseForRemove.endTransaction();
                    }
                } finally {
                    removeStatement.release(removeQuery);
                }
                return;
            case 14:
                EmojiFontLoader emojiFontLoader = (EmojiFontLoader) target;
                androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback loaderCallback = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback) first;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) second;
                emojiFontLoader.getClass();
                try {
                    final EmojiFontConfig fontConfig = com.bumptech.glide.DefaultEmojiCompatConfig.create(emojiFontLoader.context);
                    if (fontConfig != null) {
                        androidx.emoji2.text.FontRequestMetadataLoader metadataLoader = (androidx.emoji2.text.FontRequestMetadataLoader) ((androidx.emoji2.text.EmojiCompat.MetadataRepoLoader) fontConfig.metadataLoader);
                        // The executor is stored under the loader's lock before loading starts, so
                        // the load sees it.
                        synchronized (metadataLoader.mLock) {
                            metadataLoader.mExecutor = threadPoolExecutor;
                        }
                        ((androidx.emoji2.text.EmojiCompat.MetadataRepoLoader) fontConfig.metadataLoader).load(new androidx.emoji2.text.ExecutorShutdownCallback(loaderCallback, threadPoolExecutor));
                    } else {
                        // A missing font configuration is thrown as an exception so that it goes
                        // down the same failure path as load errors.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                } catch (Throwable th) {
                    // On any failure, the callback is told and the executor is shut down, so its
                    // threads do not outlive the failed load.
                    loaderCallback.onFailed(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            case 15:
                ArrayList awaitingOperations = (ArrayList) target;
                SpecialEffectsOperation operation = (SpecialEffectsOperation) first;
                // The contains check makes this run once per operation. A second run finds the
                // operation already removed and does nothing.
                if (awaitingOperations.contains(operation)) {
                    awaitingOperations.remove(operation);
                    View view = operation.fragment.mView;
                    int finalState = operation.finalState;
                    ViewStateApplier.apply(view, finalState);
                }
                return;
            case 16:
                androidx.fragment.app.AnimationEndListener effectsController = (androidx.fragment.app.AnimationEndListener) target;
                androidx.fragment.app.AnimationInfo animationInfo = (androidx.fragment.app.AnimationInfo) second;
                effectsController.container.endViewTransition((View) first);
                animationInfo.completeSpecialEffect();
                return;
            case 17:
                ListenableFuture inputFuture = (ListenableFuture) target;
                BaseFuture outputFuture = (ResultFuture) first;
                AsyncFunction resultFunction = (AsyncFunction) second;
                Object inputValue;
                // Each way the input can fail completes the output exactly once: a cancellation
                // cancels it without interrupting, and any other failure becomes its exception.
                try {
                    inputValue = Futures.getDone(inputFuture);
                } catch (CancellationException e) {
                    outputFuture.cancel(false);
                    return;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    // The ExecutionException is unwrapped to its cause. It is used itself only
                    // when it has no cause.
                    outputFuture.setException(cause != null ? cause : e);
                    return;
                } catch (RuntimeException | Error e) {
                    outputFuture.setException(e);
                    return;
                }
                // Any throw from the function, including an Error, fails the output rather than
                // escaping, so the output never stays pending.
                try {
                    outputFuture.setFuture(resultFunction.apply(inputValue));
                } catch (Throwable th) {
                    outputFuture.setException(th);
                }
                return;
            case 18:
                BaseFuture resultFuture = (ResultFuture) target;
                TaskRunnable taskRunnable = (TaskRunnable) first;
                SessionResult sessionResult = (SessionResult) second;
                try {
                    // A future that is already cancelled skips the task. The result is set only
                    // after the task returns, and a throwing task turns into a failed future.
                    if (!(resultFuture.value instanceof CancelledState)) {
                        taskRunnable.run();
                        resultFuture.set(sessionResult);
                    }
                } catch (Throwable th) {
                    resultFuture.setException(th);
                }
                return;
            case 19:
                PlaybackHolder playbackHolder = (PlaybackHolder) target;
                boolean[] started = (boolean[]) first;
                // The shared flag makes this run at most once. Later runs do nothing, even if they
                // carry a different list. Playback always starts at index 0.
                if (!started[0]) {
                    PlaybackFlags.startQueue(playbackHolder.browserFuture, (List) second, 0);
                    started[0] = true;
                }
                return;
            case 20:
                QueueLoader queueLoader = (QueueLoader) target;
                queueLoader.getClass();
                ImmutableList items = ((ImmutableList.Builder) first).build();
                PlaybackState playbackState = queueLoader.playbackState;
                Player player = playbackState.player;
                player.getClass();
                QueueRepository queueRepository = playbackState.queueRepository;
                queueRepository.getClass();
                // The queue is replaced with a copy of the built items.
                queueRepository.items = ImmutableList.copyOf(items);
                // The first and selected items are set only when the list is not empty. In that
                // case second must not be null, or this throws NullPointerException.
                if (!items.isEmpty()) {
                    queueRepository.firstItem = (MediaPeriodId) items.get(0);
                    MediaPeriodId selectedItem = (MediaPeriodId) second;
                    selectedItem.getClass();
                    queueRepository.selectedItem = selectedItem;
                }
                // An existing current item is kept. It is looked up only when none is set yet.
                if (queueRepository.currentItem == null) {
                    queueRepository.currentItem = QueueRepository.findMatchingItem(player, (ImmutableList) queueRepository.items, (MediaPeriodId) queueRepository.firstItem, (Timeline.Period) queueRepository.window);
                }
                // The timeline refresh runs even when the new list is empty.
                queueRepository.updateSelection(player.getCurrentTimeline());
                return;
            case 21:
                PlaybackState playbackState2 = (PlaybackState) ((EventRelay) target).host.analyticsListener;
                Pair pair = (Pair) first;
                // The pair carries the window index first and the media period id second.
                playbackState2.reportLoadError((Integer) pair.first, (MediaPeriodId) pair.second, (Exception) second);
                return;
            case 22:
                ListenableFuture controllerFuture = (ListenableFuture) target;
                String action = (String) first;
                Context widgetContext = (Context) second;
                try {
                    // Returns without acting when the controller is not ready yet, so get below
                    // never waits.
                    if (!controllerFuture.isDone()) {
                        return;
                    }
                    MediaController controller = (MediaController) controllerFuture.get();
                    Log.d("TempoWidget", "controller connected, isPlaying=" + controller.isPlaying());
                    // An unrecognised action does nothing to playback but still reaches the update
                    // and release below.
                    switch (action) {
                        case "tempo.widget.NEXT":
                            controller.seekToNext();
                            break;
                        case "tempo.widget.PREV":
                            controller.seekToPrevious();
                            break;
                        case "tempo.widget.PLAY_PAUSE":
                            if (controller.isPlaying()) {
                                controller.pause();
                            } else {
                                controller.play();
                            }
                            break;
                        case "tempo.widget.SHUFFLE":
                            controller.setShuffleModeEnabled(!controller.getShuffleModeEnabled());
                            break;
                        case "tempo.widget.REPEAT":
                            // Cycle the repeat mode 0 -> 2 -> 1 -> 0
                            int repeatMode = controller.getRepeatMode();
                            // Any value other than 0 or 2 goes to 0. For example, 1 becomes 0, 2
                            // becomes 1, and 0 becomes 2.
                            controller.setRepeatMode(repeatMode != 0 ? repeatMode == 2 ? 1 : 0 : 2);
                            break;
                        default:
                            break;
                    }
                    com.branelia.tempo.widget.WidgetUpdateManager.refresh(widgetContext);
                    controller.release();
                } catch (ExecutionException | InterruptedException e) {
                    Log.e("TempoWidget", "dispatch failed", e);
                }
                return;
            default:
                AudioEventDispatcher audioEventDispatcher = (AudioEventDispatcher) target;
                audioEventDispatcher.getClass();
                String audioTag = Util.TAG;
                ((AudioEventListener) audioEventDispatcher.listener).onInputFormatChanged((Format) first, (DecoderReuseEvaluation) second);
                return;
        }
    }

    /**
     * Fixes kind 2. The item id is not kept in any field.
     */
    public DispatchRunnable(BrowserSession browserSession, ControllerInfo controllerInfo, ResultSink resultSlot, String itemId) {
        this.kind = 2;
        this.target = browserSession;
        this.first = controllerInfo;
        this.second = resultSlot;
    }

    /**
     * Fixes kind 5. The player controller becomes the target and the extras go in second.
     */
    public DispatchRunnable(ControllerHost controllerHost, MediaController playerController, String customAction, Bundle extras) {
        this.kind = 5;
        this.target = playerController;
        this.first = customAction;
        this.second = extras;
    }

    /**
     * Fixes kind 8. The event goes in second, and the callback hears how scheduling ended.
     */
    public DispatchRunnable(EventScheduler eventScheduler, TransportContext transportContext, CompletionCallback callback, EventInternal encodedEvent) {
        this.kind = 8;
        this.target = eventScheduler;
        this.first = transportContext;
        this.second = encodedEvent;
        this.callback = callback;
    }
}
