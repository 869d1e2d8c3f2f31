/*
 * Runs one of many small jobs, picked by taskId, so a single Runnable type can be handed to
 * handlers and executors across the app. Each constructor stores a target object and a payload.
 * run() casts both to the types its case expects before acting. The jobs cover media controller
 * commands, metrics reporting, network type detection, database and queue writes, paginated
 * search, date input errors, replay gain and audio event dispatch. If a taskId does not match the
 * stored objects, the error shows up only as a ClassCastException when run() executes.
 */
package app.database.ops;

import session.ConnectivityReceiver;
import androidx.media3.common.C;
import androidx.media3.session.MediaSession;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.media3.session.MediaController;
import session.SearchResultApplier;

import storage.CacheLock;

import support.PlaybackInfoUpdate;

import service.ControllerHolder;
import app.media.PlaybackFlags;

import recovery.RecoveryListener;

import loading.LoadRequest;
import loading.MediaLoader;

import pending.LoadResult;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import player.MediaTimeline;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

import app.database.insert.QueueDao;
import app.database.insert.QueueRepository;
import app.database.insert.SeekBarHolder;

import app.tasks.ResultDelivery;

import ui.PlayerFragment;

import adapter.SongQueueAdapter;
import adapter.SongQueueViewHolder;

import metrics.MetricsReporter;

import engine.MediaSourceHolder;
import engine.PlaybackInfo;
import engine.PlayerImpl;
import engine.PlayerMessage;
import engine.PlaylistTimeline;
import engine.StateUpdater;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import androidx.media3.common.util.Assertions;
import base.DisplayInfoCallback;
import androidx.media3.common.util.Log;
import base.LooperHandler;
import base.NetworkTypeMonitor;
import util.Util;
import androidx.media3.common.util.ConditionVariable;
import base.StateTask;

import state.StateHolder;

import volume.AudioServices;

import audio.AudioEvent;
import audiooutput.AudioEventListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import audio.AudioEventDispatcher;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.content.Context;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.media3.exoplayer.ExoPlaybackException;

import com.branelia.tempo.App;
import com.branelia.tempo.R;
import com.branelia.tempo.database.AppDatabase;
import com.branelia.tempo.database.AppDatabase_Impl;
import com.branelia.tempo.subsonic.base.ApiResponse;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.InternetRadioStation;
import com.branelia.tempo.subsonic.models.PlaylistWithSongs;
import com.branelia.tempo.subsonic.models.PodcastEpisode;
import com.branelia.tempo.subsonic.models.SearchResult3;
import com.branelia.tempo.ui.fragment.SearchFragment;
import com.google.android.material.datepicker.SingleDateTextWatcher;
import com.google.android.material.datepicker.UtcDateUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

/**
 * The class holds nothing beyond its three final fields, so calling run() again repeats the same
 * job with the same inputs.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Selects the case in run(). Ids 0 through 27 each have their own case, and any other value
     * reaches the default audio event branch.
     */
    public final int taskId;
    /**
     * The object acted on. Its expected type depends on taskId.
     */
    public final Object target;
    /**
     * The argument for the job. Its expected type also depends on taskId.
     */
    public final Object payload;

    /**
     * Fixes taskId at 11, so run() calls loader.startLoad(callback). The index argument is not
     * stored.
     */
    public BackgroundTask(MediaLoader loader, int index, LoadRequest callback) {
        this.taskId = 11;
        target = loader;
        payload = callback;
    }

    /**
     * Fixes taskId at 1, the paginated song search that reports back to the given fragment.
     */
    public BackgroundTask(String query, SearchFragment fragment) {
        target = fragment;
        taskId = 1;
        payload = query;
    }

    /**
     * Constructor for every other job. Callers must pass a target and payload that match the casts
     * of the case chosen by type.
     */
    public BackgroundTask(Object obj, Object value, int type) {
        target = obj;
        payload = value;
        taskId = type;
    }

    @Override
    public final void run() {

        // Most cases end with break. Cases 19 and 20 return instead, and case 20 can also throw.
        switch (this.taskId) {
            case 11:
                MediaLoader loader = (MediaLoader) target;
                LoadRequest callback = (LoadRequest) payload;
                loader.startLoad(callback);
                break;

            case 18:
                PlayerFragment fragment = (PlayerFragment) target;
                MediaController control = (MediaController) payload;
                // Refreshes the player seek bar, then reposts the fragment's progressRunnable
                // after 1000 ms. The repost happens even when the binding is null.
                ui.binding.FragmentPlayerBinding binding = fragment.binding;

                if (binding != null) {
                    // The position is in milliseconds, so dividing by 1000 gives seconds; e.g.
                    // 83,450 ms sets progress 83. The true argument animates the change.
                    binding.controls.seekBar.setProgress((int) (control.getCurrentPosition() / 1000), true);
                }

                fragment.handler.postDelayed(fragment.progressRunnable, 1000);
                break;
            case 22:
                // Cases 22 through 26 each forward one android.media.metrics event to the
                // reporter's playbackSession through the report method for that event type.
                TrackChangeEvent trackChangeEvent = (TrackChangeEvent) payload;
                MetricsReporter target1 = (MetricsReporter) this.target;
                target1.playbackSession.reportTrackChangeEvent(trackChangeEvent);
                break;

            case 23:
                NetworkEvent networkEvent = (NetworkEvent) payload;
                MetricsReporter target2 = (MetricsReporter) this.target;
                target2.playbackSession.reportNetworkEvent(networkEvent);
                break;

            case 24:
                PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) payload;
                MetricsReporter target3 = (MetricsReporter) this.target;
                target3.playbackSession.reportPlaybackErrorEvent(playbackErrorEvent);
                break;

            case 25:
                PlaybackMetrics playbackMetrics = (PlaybackMetrics) payload;
                MetricsReporter target4 = (MetricsReporter) this.target;
                target4.playbackSession.reportPlaybackMetrics(playbackMetrics);
                break;

            case 26:
                PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) payload;
                MetricsReporter target5 = (MetricsReporter) this.target;
                target5.playbackSession.reportPlaybackStateEvent(playbackStateEvent);
                break;

            case 21:
                // Refreshes the widget from the controller's current item. If the future has not
                // completed, nothing happens, so get() never blocks here.
                ListenableFuture future = (ListenableFuture) target;
                android.content.Context context = (android.content.Context) payload;
                try {
                    if (future.isDone()) {
                        MediaController connection = (MediaController) future.get();
                        MediaItem track = connection.getCurrentMediaItem();
                        String name = null;
                        String artistName = null;
                        String albumName = null;
                        String coverArtId = null;
                        String songUri = null;
                        String albumUri = null;
                        String artistUri = null;

                        // Metadata fields take priority. The extras bundle only fills missing
                        // title, artist and album, and it supplies the cover art id and the links.
                        if (track != null && track.mediaMetadata != null) {
                            MediaMetadata meta = track.mediaMetadata;
                            BaseBundle extras = meta.extras;

                            if (meta.title != null) name = meta.title.toString();
                            if (meta.artist != null) artistName = meta.artist.toString();
                            if (meta.albumTitle != null) albumName = meta.albumTitle.toString();

                            if (extras != null) {
                                if (name == null) name = extras.getString("title");
                                if (artistName == null) artistName = extras.getString("artist");
                                if (albumName == null) albumName = extras.getString("album");
                                coverArtId = extras.getString("coverArtId");
                                songUri = extras.getString("assetLinkSong");
                                // When no stored link exists, one is built from the matching id
                                // key: the song link from "id", the album link from "albumId" and
                                // the artist link from "artistId".
                                if (songUri == null) songUri = com.branelia.tempo.util.AssetLinkUtil.buildLink("song", extras.getString("id"));
                                albumUri = extras.getString("assetLinkAlbum");
                                if (albumUri == null) albumUri = com.branelia.tempo.util.AssetLinkUtil.buildLink("album", extras.getString("albumId"));
                                artistUri = extras.getString("assetLinkArtist");
                                if (artistUri == null) artistUri = com.branelia.tempo.util.AssetLinkUtil.buildLink("artist", extras.getString("artistId"));
                            }
                        }

                        long pos = connection.getCurrentPosition();
                        long dur = connection.getDuration();
                        // C.TIME_UNSET marks an unknown time. It is replaced with 0 so the widget
                        // never receives the sentinel value.
                        if (pos == C.TIME_UNSET) pos = 0;
                        if (dur == C.TIME_UNSET) dur = 0;

                        // A missing title or artist falls back to a localized placeholder string.
                        // Album, cover art id and links may be passed as null.
                        com.branelia.tempo.widget.WidgetUpdateManager.updateFromState(
                            context,
                            name != null ? name : context.getString(R.string.impacto_cast_unknown_title),
                            artistName != null ? artistName : context.getString(R.string.impacto_cast_unknown_artist),
                            albumName,
                            coverArtId,
                            connection.isPlaying(),
                            connection.getRepeatMode(),
                            connection.getShuffleModeEnabled(),
                            pos,
                            dur,
                            songUri,
                            albumUri,
                            artistUri
                        );
                        // The controller is released after this one read, so the connection from
                        // this future cannot be used again afterwards.
                        connection.release();
                    }
                } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
                    // The controller is unavailable; the update is skipped.
                }
                break;

            case 20:
                // Delivers the message on the current thread. The finally block marks it processed
                // even when handleMessage throws.
                PlayerMessage message = (PlayerMessage) payload;
                try {
                    // Takes the message lock before delivering it.
                    synchronized (message) {
                    }
                    try {
                        message.target.handleMessage(message.type, message.payload);
                        return;
                    } finally {
                        message.markAsProcessed(true);
                    }
                } catch (ExoPlaybackException e) {
                    // The ExoPlaybackException is logged and rethrown unchecked, because run()
                    // cannot declare checked exceptions.
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }

            case 19:
                PlayerImpl playerImpl = (PlayerImpl) target;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) payload;
                long position = C.TIME_UNSET;
                boolean discontinuityChanged = false;
                // Subtracts this update's acknowledgements from the outstanding count. For
                // example, 3 pending minus 2 leaves 1, so this update is held back; a later update
                // carrying 1 brings the count to 0 and is applied. The discontinuity flag and
                // reason set below carry across updates that are held back.
                int i = playerImpl.pendingOperationAcks -= update.operationAcks;
                if (update.positionDiscontinuity) {
                    playerImpl.pendingDiscontinuityReason = update.discontinuityReason;
                    playerImpl.pendingDiscontinuity = true;
                }
                if (i == 0) {
                    MediaTimeline timeline = ((PlaybackInfo) update.playbackInfo).timeline;

                    // When the timeline goes from non-empty to empty, the masking window index and
                    // position are reset to -1 and 0.
                    if (!playerImpl.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        playerImpl.maskingWindowIndex = -1;
                        playerImpl.maskingWindowPositionMs = 0;
                    }
                    // Copies each child timeline onto the holder at the same index. checkState
                    // throws if the playlist timeline and the holder list differ in size.
                    if (!timeline.isEmpty()) {
                        List asList = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        Assertions.checkState(asList.size() == playerImpl.mediaSourceHolders.size());
                        for (int i2 = 0; i2 < asList.size(); i2++) {
                            ((MediaSourceHolder) playerImpl.mediaSourceHolders.get(i2)).timeline = (MediaTimeline) asList.get(i2);
                        }
                    }
                    if (playerImpl.pendingDiscontinuity) {
                        // The discontinuity counts as changed unless it stays in the same period
                        // and starts exactly at the current position in microseconds.
                        if (((PlaybackInfo) update.playbackInfo).periodId.equals(playerImpl.playbackInfo.periodId) && ((PlaybackInfo) update.playbackInfo).discontinuityStartPositionUs == playerImpl.playbackInfo.positionUs) {
                            discontinuityChanged = false;
                        } else {
                            discontinuityChanged = true;
                        }
                        if (discontinuityChanged) {
                            // For content periods, the reported position is the period-relative
                            // start plus the period's offset in its window. For example, a start
                            // of 5,000,000 us in a period offset by 2,000,000 us gives 7,000,000
                            // us. Ad periods and empty timelines keep the raw start position.
                            if (!timeline.isEmpty() && !((PlaybackInfo) update.playbackInfo).periodId.isAd()) {
                                PlaybackInfo info = (PlaybackInfo) update.playbackInfo;
                                MediaPeriodId periodId = info.periodId;
                                long j = info.discontinuityStartPositionUs;
                                Object obj = periodId.periodUid;
                                // playerImpl.period is a shared scratch object that getPeriodByUid
                                // fills in, so its offset is read immediately after the call.
                                Timeline.Period period = playerImpl.period;
                                timeline.getPeriodByUid(obj, period);
                                position = j + period.positionInWindowUs;
                            } else {
                                position = ((PlaybackInfo) update.playbackInfo).discontinuityStartPositionUs;
                            }
                        }
                    }
                    // The pending flag is cleared once the update is applied. position stays
                    // C.TIME_UNSET when no discontinuity change was found.
                    playerImpl.pendingDiscontinuity = false;
                    playerImpl.updatePlaybackInfo((PlaybackInfo) update.playbackInfo, 1, discontinuityChanged, playerImpl.pendingDiscontinuityReason, position, -1, false);
                    return;
                }
                return;

            case 17:
                // Handles a tap on a queue row. Any exception, including one from the blocking
                // get() on the browser future, is logged and the tap is dropped.
                SongQueueAdapter queueAdapter = (SongQueueAdapter) target;
                SongQueueViewHolder songSelectionListener = (SongQueueViewHolder) payload;
                try {
                    MediaController mediaBrowser = (MediaController) queueAdapter.mediaBrowserFuture.get();
                    int chosenPosition = songSelectionListener.getIndex();
                    Child song = queueAdapter.songs.get(chosenPosition);
                    
                    String playingMediaId = queueAdapter.currentSongId;
                    // Tapping the playing song toggles between play and pause. Tapping any other
                    // song seeks to its adapter position at 0 ms and plays, using that position as
                    // the controller's media item index.
                    if (playingMediaId != null && playingMediaId.equals(song.getId())) {
                        if (queueAdapter.isPlaying) {
                            mediaBrowser.pause();
                        } else {
                            mediaBrowser.play();
                        }
                    } else {
                        mediaBrowser.seekTo(chosenPosition, 0L);
                        mediaBrowser.play();
                    }
                } catch (Exception e) {
                    android.util.Log.w("PlayerSongQueueAdapter", "Error obtaining MediaBrowser", e );
                }
                break;

            case 16:
                // Classifies the active network into the monitor's integer type codes and reports
                // the result to the monitor.
                NetworkTypeMonitor monitor = (NetworkTypeMonitor) ((ConnectivityReceiver) target).owner;
                android.content.Context monitorContext = (android.content.Context) payload;
                android.net.ConnectivityManager manager = (android.net.ConnectivityManager) monitorContext.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);

                // Starts at 0. That value is what gets reported when no ConnectivityManager is
                // available or a SecurityException occurs.
                int type = 0;
                if (manager != null) {
                    try {
                        android.net.NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                        // A missing or disconnected network yields 1.
                        if (networkInfo == null || !networkInfo.isConnected()) {
                            type = 1;
                        } else {
                            switch (networkInfo.getType()) {
                                case android.net.ConnectivityManager.TYPE_WIFI -> type = 2;
                                case android.net.ConnectivityManager.TYPE_WIMAX -> type = 5;
                                case android.net.ConnectivityManager.TYPE_ETHERNET -> type = 7;
                                // Bluetooth and raw types 10 and 11 share code 8 with the default
                                // branch below.
                                case android.net.ConnectivityManager.TYPE_BLUETOOTH, 10, 11 -> type = 8;
                                case android.net.ConnectivityManager.TYPE_MOBILE,
                                      android.net.ConnectivityManager.TYPE_MOBILE_DUN,
                                      android.net.ConnectivityManager.TYPE_MOBILE_HIPRI -> {
                                      
                                    // Cellular connections are split by radio subtype. For
                                    // example, LTE yields 5, the same code as WiMAX, and subtypes
                                    // not listed yield 6.
                                    switch (networkInfo.getSubtype()) {
                                        case TelephonyManager.NETWORK_TYPE_GPRS,
                                             TelephonyManager.NETWORK_TYPE_EDGE -> type = 3;

                                        case TelephonyManager.NETWORK_TYPE_UMTS,
                                             TelephonyManager.NETWORK_TYPE_CDMA,
                                             TelephonyManager.NETWORK_TYPE_EVDO_0,
                                             TelephonyManager.NETWORK_TYPE_EVDO_A,
                                             TelephonyManager.NETWORK_TYPE_1xRTT,
                                             TelephonyManager.NETWORK_TYPE_HSDPA,
                                             TelephonyManager.NETWORK_TYPE_HSUPA,
                                             TelephonyManager.NETWORK_TYPE_HSPA,
                                             TelephonyManager.NETWORK_TYPE_IDEN,
                                             TelephonyManager.NETWORK_TYPE_EVDO_B,
                                             TelephonyManager.NETWORK_TYPE_EHRPD,
                                             TelephonyManager.NETWORK_TYPE_HSPAP,
                                             TelephonyManager.NETWORK_TYPE_TD_SCDMA -> type = 4;

                                        case TelephonyManager.NETWORK_TYPE_LTE -> type = 5;

                                        case TelephonyManager.NETWORK_TYPE_IWLAN -> type = 2;
                                        
                                        case TelephonyManager.NETWORK_TYPE_NR -> {
                                            // NR yields 9 only on API 29 and above; on older
                                            // versions it yields 0.
                                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                                type = 9;
                                            } else {
                                                type = 0;
                                            }
                                        }

                                        default -> type = 6;
                                    }
                                }
                                default -> type = 8;
                            }
                        }
                    } catch (SecurityException e) {
                        type = 0;
                    }
                }

                // On API 31 and above, a type of 5 is not reported here directly. Instead, a
                // DisplayInfoCallback tied to the monitor is registered on the monitor's executor
                // and then unregistered straight away. If that throws, 5 is reported directly.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S && type == 5) {
                    try {
                        TelephonyManager telManager = (TelephonyManager) monitorContext.getSystemService(Context.TELEPHONY_SERVICE);
                        Objects.requireNonNull(telManager);
                        DisplayInfoCallback dummyCallback = new DisplayInfoCallback(monitor);
                        telManager.registerTelephonyCallback(monitor.executor, dummyCallback);
                        telManager.unregisterTelephonyCallback(dummyCallback);
                    } catch (RuntimeException e2) {
                        monitor.updateNetworkType(5);
                    }
                } else {
                    monitor.updateNetworkType(type);
                }
                
                break;
            case 15:
                // Registers a ConnectivityReceiver for connectivity change broadcasts on the given
                // context. This task does not keep the receiver instance.
                NetworkTypeMonitor connectivityMonitor = (NetworkTypeMonitor) target;
                android.content.Context receiverContext = (android.content.Context) payload;

                android.content.IntentFilter filter = new android.content.IntentFilter();
                filter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
                ConnectivityReceiver receiver = new ConnectivityReceiver(connectivityMonitor, 5);
                receiverContext.registerReceiver(receiver, filter);
                break;
            case 14:
                StateHolder ref = (StateHolder) target;
                StateUpdater tempUpdate = (StateUpdater) payload;

                // Applies the updater to the holder's state and stores the result before posting a
                // StateTask that carries the new value.
                Object temp = tempUpdate.apply(ref.state);
                ref.state = temp;
                StateTask internalPost = new StateTask(ref, temp, 1);
                LooperHandler handler = (LooperHandler) ref.handler;
                // The post is skipped when the handler's looper thread is no longer alive. The new
                // state is stored either way.
                if (handler.handler.getLooper().getThread().isAlive()) {
                    handler.post(internalPost);
                }
                break;
            case 13:
                android.content.Context ctx = (android.content.Context) target;
                ConditionVariable action = (ConditionVariable) payload;
                // Assigns the shared audio manager before opening the condition variable, so any
                // thread blocked on it finds the field already set when it wakes.
                AudioServices.audioManager = (android.media.AudioManager) ctx.getSystemService(android.content.Context.AUDIO_SERVICE);
                action.open();
                break;
            case 12:
                MediaLoader l = (MediaLoader) target;
                LoadResult data = (LoadResult) payload;
                l.finishLoad(data);
                break;
            case 10:
                Runnable command = (Runnable) payload;
                CacheLock cacheCallback = (CacheLock) target;
                // The cache lock is released in finally, even if the command throws. The exception
                // still propagates to the caller.
                try {
                    command.run();
                } finally {
                    cacheCallback.release();
                }
                break;
            case 9:
                // Puts a three-line date format error on the watcher's text input layout.
                SingleDateTextWatcher temporalValidator = (SingleDateTextWatcher) target;
                String dateError = (String) payload;
                TextInputLayout inputLayout = temporalValidator.textInputLayout;
                Context context0 = inputLayout.getContext();
                String errorPrefix = context0.getString(R.string.mtrl_picker_invalid_format);
                // Spaces become non-breaking spaces (char 160), so the pattern and example text
                // are not split across lines.
                String order = String.format(context0.getString(R.string.mtrl_picker_invalid_format_use), dateError.replace(' ', (char) 160));
                String example = context0.getString(R.string.mtrl_picker_invalid_format_example);
                // The example line shows today's UTC date, formatted with the watcher's own date
                // format.
                Calendar today = UtcDateUtils.getTodayCalendar();
                Date sampleDate = new Date(today.getTimeInMillis());
                java.text.DateFormat ref2 = temporalValidator.dateFormat;

                inputLayout.setError(errorPrefix + "\n" + order + "\n" + String.format(example, ref2.format(sampleDate).replace(' ', (char) 160)));
                temporalValidator.o.getError();
                temporalValidator.p.getClass();

                temporalValidator.n.onIncompleteSelectionChanged();
                break;
            case 8:
                // Handles replay gain data that arrives for an item that may already be playing.
                MediaItem trackP = (MediaItem) target;
                ArrayList dbP = (ArrayList) payload;

                Player activeOnMain = com.branelia.tempo.util.ReplayGainUtil.currentPlayer.get();
                if (activeOnMain != null) {
                    MediaItem current = activeOnMain.getCurrentMediaItem();
                    // Gain is applied at once only when the prefetched item is the player's
                    // current one. A base gain of exactly 0 is treated as empty and skipped.
                    if (current != null && trackP.mediaId.equals(current.mediaId)) {
                        float raw = com.branelia.tempo.util.ReplayGainUtil.getBaseGain(activeOnMain, dbP);
                        if (raw != 0f) {
                            float bias = com.branelia.tempo.util.ReplayGainUtil.getGainOffset(activeOnMain, dbP);
                            float combined = com.branelia.tempo.util.ReplayGainUtil.combineGains(raw, bias);
                            android.util.Log.d("ReplayGainUtil", "Late prefetch for current track " + trackP.mediaId + " — applying gain immediately totalGain=" + combined);
                            com.branelia.tempo.util.ReplayGainUtil.engine.setGainImmediate(combined);
                        } else {
                            android.util.Log.d("ReplayGainUtil", "Late prefetch for current track " + trackP.mediaId + " — empty gains, skipping setGainImmediate");
                        }
                    }
                    // refreshGain runs for any active player, whether or not the item matched.
                    // When there is no active player, nothing happens at all.
                    com.branelia.tempo.util.ReplayGainUtil.refreshGain(activeOnMain);
                }
                break;

            case 7:
                // Restores a saved queue. It clears the current items, sets the mapped list, and
                // seeks to the stored index and position before prepare, without starting
                // playback.
                ListenableFuture future2 = (ListenableFuture) target;
                java.util.List musicList = (java.util.List) payload;
                try {
                    if (future2.isDone()) {
                        MediaController connection = (MediaController) future2.get();
                        connection.clearMediaItems();
                        connection.setMediaItems(com.branelia.tempo.util.MediaMapper.mapMediaItems(musicList));
                        connection.seekTo(new SongQueueRepository().getLastPlayedIndex(), new SongQueueRepository().getLastPlayedPosition());
                        connection.prepare();
                    }
                } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
                break;

            case 6:
                // Cases 6, 4 and 5 share one pattern: set PlaybackFlags.playRequested, replace the
                // controller's items with a single item, prepare and play. None of them does
                // anything while the future is incomplete.
                ListenableFuture future3 = (ListenableFuture) target;
                InternetRadioStation radioStation = (InternetRadioStation) payload;
                try {
                    if (future3.isDone()) {
                        MediaController connection = (MediaController) future3.get();
                        PlaybackFlags.playRequested.set(true);
                        connection.setMediaItem(com.branelia.tempo.util.MediaMapper.mapInternetRadioStation(radioStation));
                        connection.prepare();
                        connection.play();
                    }
                } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
                break;

            case 0:
                // Runs the DAO's update statement, binding the current time in milliseconds and
                // the id. A null id is bound as SQL NULL.
                SongQueueRepository sqRepo = (SongQueueRepository) target;
                long now = System.currentTimeMillis();
                AppDatabase db = (AppDatabase_Impl) sqRepo.queueRepository.container;
                // Room's check rejects calls on the main thread unless the database allows them,
                // so this case is meant for a background executor.
                db.assertNotMainThread();
                QueueDao dao = (QueueDao) sqRepo.queueRepository.header;
                // The statement acquired from the DAO is released in the outer finally, whatever
                // happens inside the transaction.
                SupportSQLiteStatement statement = dao.acquire();
                statement.bindLong(1, now);
                String id = (String) payload;

                if (id == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, id);
                }
                try {
                    // endTransaction commits only if setTransactionSuccessful has run, so an
                    // update that throws is rolled back.
                    db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    dao.release(statement);
                }
                break;
            case 1:
                String queryKey = (String) payload;
                SearchFragment searchFragment = (SearchFragment) target;

                List<Child> allSongs = new ArrayList<>();
                int offset = 0;
                int size;

                // The loop repeats only after a full page of 1000 songs, moving the offset forward
                // by the songs received. For example, 2,500 songs arrive as 1,000, 1,000 and 500,
                // and the short page ends the loop; exactly 2,000 songs costs a third request that
                // returns none. A failed response or an IOException sets size to 0 and stops the
                // loop, keeping the songs gathered so far.
                do {
                    size = 0;
                    try {
                        Response<ApiResponse> response = App.getSubsonicClient(false).getSearchClient().search3(queryKey, 1000, offset, 0, 0).execute();
                        if (response.isSuccessful() && response.body() != null) {
                            SearchResult3 searchResult = response.body().getSubsonicResponse().getSearchResult3();

                            if (searchResult != null && searchResult.getSongs() != null && !searchResult.getSongs().isEmpty()) {
                                List<Child> songs = searchResult.getSongs();
                                allSongs.addAll(songs);
                                offset += songs.size();
                                size = songs.size();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } while (size == 1000);

                PlaylistWithSongs playlist = new PlaylistWithSongs("allsongs", allSongs);
                playlist.setSongCount(allSongs.size());

                List<PlaylistWithSongs> playlistsWithSongs = new ArrayList<>();
                playlistsWithSongs.add(playlist);

                // Songs with a null duration add nothing to the total.
                long duration = 0L;
                for (Child song : allSongs) {
                    if (song != null && song.getDuration() != null) {
                        duration += song.getDuration();
                    }
                }
                playlist.setDuration(duration);

                // The requests above run synchronously through execute(), so the results are
                // posted to the main looper before they touch the fragment.
                new Handler(Looper.getMainLooper()).post(new SearchResultApplier(searchFragment, playlist, allSongs, playlistsWithSongs, 10));
                break;
            case 4:
                ListenableFuture future4 = (ListenableFuture) target;
                PodcastEpisode episode = (PodcastEpisode) payload;
                try {
                    if (future4.isDone()) {
                        MediaController connection = (MediaController) future4.get();
                        PlaybackFlags.playRequested.set(true);
                        connection.setMediaItem(com.branelia.tempo.util.MediaMapper.mapPodcastEpisode(episode));
                        connection.prepare();
                        connection.play();
                    }
                } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
                break;

            case 5:
                ListenableFuture future5 = (ListenableFuture) target;
                MediaItem mediaItem = (MediaItem) payload;
                try {
                    if (future5.isDone()) {
                        MediaController connection = (MediaController) future5.get();
                        PlaybackFlags.playRequested.set(true);
                        connection.setMediaItem(mediaItem);
                        connection.prepare();
                        connection.play();

                        // After playback starts, a ResultDelivery of type 20 is queued on
                        // SongQueueRepository's shared executor, using the QueueRepository of a
                        // new SongQueueRepository.
                        QueueRepository fastQueueRepo = new SongQueueRepository().queueRepository;
                        SongQueueRepository.executor.execute(new ResultDelivery(fastQueueRepo, 20));
                    }
                } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                ListenableFuture future6 = (ListenableFuture) target;
                RecoveryListener listener = (RecoveryListener) payload;
                try {
                    if (future6.isDone()) {
                        // Passes the controller's current item to the listener; that item may be
                        // null. If the future is incomplete, the listener is not called.
                        listener.onRecovery(((MediaController) future6.get()).getCurrentMediaItem());
                    }
                } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                ControllerHolder holder = (ControllerHolder) target;
                MediaSession handle = (MediaSession) payload;

                // Forwards the session to the holder with false as the second argument.
                holder.updateSession(handle, false);
                break;
            case 27:
                AudioEventDispatcher dispatcher = (AudioEventDispatcher) target;
                String tag = Util.TAG;
                ((AudioRendererEventListener) dispatcher.listener).onAudioDecoderReleased((String) payload);
                break;
            // Any taskId without its own case treats target as an AudioEventListener and payload
            // as the AudioEvent to handle.
            default:
                ((AudioEventListener) target).handleEvent((AudioEvent) payload);
                break;
        }
    }
}
