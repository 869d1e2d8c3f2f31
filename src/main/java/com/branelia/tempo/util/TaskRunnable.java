package com.branelia.tempo.util;

import androidx.media3.exoplayer.source.TrackGroupArray;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.MetadataRetriever;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.session.MediaController;
import androidx.media3.ui.PlayerControlView;

import com.branelia.tempo.App;
import com.branelia.tempo.R;
import com.branelia.tempo.model.Download;
import com.branelia.tempo.ui.activity.MainActivity;
import com.branelia.tempo.ui.fragment.ArtistPageFragment;
import com.branelia.tempo.ui.fragment.DirectoryFragment;
import com.branelia.tempo.ui.fragment.IndexFragment;
import com.branelia.tempo.ui.fragment.LibraryFragment;
import com.branelia.tempo.ui.fragment.PlayerControllerFragment;
import com.branelia.tempo.ui.fragment.bottomsheetdialog.AlbumBottomSheetDialog;
import com.branelia.tempo.ui.fragment.bottomsheetdialog.SongBottomSheetDialog;
import com.branelia.tempo.viewmodel.AlbumSelectionViewModel;
import com.branelia.tempo.viewmodel.DownloadCleanupViewModel;
import com.branelia.tempo.viewmodel.LibrarySelectionViewModel;
import com.branelia.tempo.viewmodel.LibraryViewModel;
import com.branelia.tempo.viewmodel.LiveDataForwarder;

import controller.PlayerStateListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import listeners.ActivityPlayerListener;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Metadata;
import androidx.media3.common.TrackGroup;

import base.LooperHandler;

import repository.LibraryRepository;

import app.database.ops.BackgroundTask;
import app.database.ops.DownloadTask;

import viewmodels.DataRefresher;

import views.ActionDialog;
import views.AlbumSelectionDialog;
import views.DialogActionListener;
import views.DialogResultListener;
import views.LibrarySelectionDialog;
import views.PlayerClickListener;
import views.SleepTimerListener;

import x0.Z_2;
import x0.b0_2;

/**
 * Runs one of several jobs, chosen by taskId, on whatever thread or handler it is posted to. The
 * payload's type is fixed by the taskId, so a mismatched pair fails with a ClassCastException when
 * run. Any taskId outside 0..27 falls through to the default branch.
 */
public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object payload;

    public TaskRunnable(Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Context context = null;
        switch (this.taskId) {
            case 0:
                MediaItem item = (MediaItem) this.payload;
                try {
                    Context appContext = App.getInstance();
                    // context stays null when App has no instance.
                    if (appContext != null) {
                        context = appContext.getApplicationContext();
                    }
                    Assertions.checkStateNotNull(context, "Context must be provided if MediaSource.Factory is not set.");
                    DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                    synchronized (extractorsFactory) {
                        extractorsFactory.setMp4ExtractorFlags(6);
                    }
                    DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(context, extractorsFactory);
                    // try-with-resources closes the retriever on both the success and the failure
                    // path.
                    try (MetadataRetriever retriever = new MetadataRetriever.Builder(context, item).setMediaSourceFactory(mediaSourceFactory).build()) {
                        // Waits at most 20 seconds. A timeout or failure is caught below, which
                        // logs it and drops item.mediaId from pendingPrefetches.
                        TrackGroupArray tempAnalysis = retriever.retrieveTrackGroups().get(20L, TimeUnit.SECONDS);
                        ArrayList<Metadata> artworkFetchers = new ArrayList<>();
                        // A null analysis leaves the list empty, and the empty list is still
                        // passed to parseGains.
                        if (tempAnalysis != null) {
                            for (int groupIndex = 0; groupIndex < tempAnalysis.length; groupIndex++) {
                                TrackGroup group = tempAnalysis.get(groupIndex);
                                for (int formatIndex = 0; formatIndex < group.length; formatIndex++) {
                                    Metadata metadata = group.getFormat(formatIndex).metadata;
                                    if (metadata != null) {
                                        artworkFetchers.add(metadata);
                                    }
                                }
                            }
                        }
                        ArrayList artisticSorted = ReplayGainEnforcer.parseGains(artworkFetchers);
                        // A track and album gain both exactly 0.0 are treated as having no gain,
                        // so that result is never cached.
                        boolean valid = true;
                        if (ReplayGainEnforcer.getTrackGain(artisticSorted) == 0.0f
                                && ReplayGainEnforcer.getAlbumGain(artisticSorted) == 0.0f) {
                            valid = false;
                        }
                        if (valid) {
                            ReplayGainEnforcer.gainCache.put(item.mediaId, artisticSorted);
                        }
                        Log.d("ReplayGainUtil", "Prefetched " + item.mediaId + " trackGain=" + ReplayGainEnforcer.getTrackGain(artisticSorted) + " valid=" + valid);
                        // Posted on every successful analysis, cached or not. The failure path
                        // below posts nothing.
                        ReplayGainEnforcer.mainHandler.post(new BackgroundTask(item, artisticSorted, 8));
                    }
                } catch (Throwable th) {
                    Log.d("ReplayGainUtil", "Prefetch failed for " + item.mediaId + ": " + th);
                    ReplayGainEnforcer.pendingPrefetches.remove(item.mediaId);
                }
                return;
            case 1:
                ShutdownTimer shutdownTimerController = (ShutdownTimer) this.payload;
                // A paused or inactive timer neither fires nor reschedules, which ends the tick
                // chain.
                if (shutdownTimerController.active && !shutdownTimerController.paused) {
                    // Clamped at zero, so a deadline already in the past counts as expired.
                    // Example: a deadline 2500 ms ahead ticks at about 1000 and 2000 ms, then
                    // expires on the 3000 ms tick, up to one second late.
                    long remaining = Math.max(0L, shutdownTimerController.deadlineMillis - System.currentTimeMillis());
                    if (remaining <= 0L) {
                        // active and pendingTask are cleared before onExpired and the listener
                        // run.
                        shutdownTimerController.active = false;
                        shutdownTimerController.pendingTask = null;
                        ShutdownTimer.onExpired();
                        SleepTimerListener listener = shutdownTimerController.listener;
                        if (listener != null) {
                            listener.onTimerUpdate(true);
                        }
                    } else {
                        SleepTimerListener listener = shutdownTimerController.listener;
                        if (listener != null) {
                            listener.onTimerUpdate(false);
                        }
                        TaskRunnable nextTask = new TaskRunnable(shutdownTimerController, 1);
                        // pendingTask always points at the tick that is currently queued.
                        shutdownTimerController.pendingTask = nextTask;
                        shutdownTimerController.handler.postDelayed(nextTask, 1000L);
                    }
                    return;
                }
                return;
            case 2:
                DownloadCleanupViewModel cleanupViewModel = (DownloadCleanupViewModel) this.payload;
                // Without an active server nothing is scanned, and -1 is reported.
                if (Connectivity.getActiveServer() == null) {
                    cleanupViewModel.cleanupResult.postValue(-1);
                    return;
                }
                DownloadTask loadTask = new DownloadTask(cleanupViewModel.downloadRepository.dao);
                Thread thread = new Thread(loadTask);
                thread.start();
                try {
                    // Blocks this thread until the load finishes. An interrupted join only logs,
                    // and a null items list then reports 0.
                    thread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ArrayList<Download> downloads = loadTask.items;
                if (downloads != null && !downloads.isEmpty()) {
                    ArrayList<Download> missingDownloads = new ArrayList<>();
                    Iterator it = downloads.iterator();
                    while (it.hasNext()) {
                        Download download = (Download) it.next();
                        String downloadUri = download.getDownloadUri();
                        if (downloadUri != null && !downloadUri.isEmpty()) {
                            Uri uri = Uri.parse(downloadUri);
                            if (uri.getScheme() != null && uri.getScheme().equalsIgnoreCase("content")) {
                                DocumentFile documentFile;
                                try {
                                    Application application = cleanupViewModel.getApplication();
                                    documentFile = DocumentFile.fromSingleUri(application, uri);
                                } catch (SecurityException e) {
                                    // A SecurityException counts as a missing file, so that
                                    // download is removed.
                                    documentFile = null;
                                }
                                // Keep downloads whose content file still exists
                                if (documentFile != null && documentFile.exists()) {
                                    continue;
                                }
                                missingDownloads.add(download);
                            }
                        }
                    }
                    if (!missingDownloads.isEmpty()) {
                        ArrayList<String> removedIds = new ArrayList<>();
                        Iterator missingIterator = missingDownloads.iterator();
                        while (missingIterator.hasNext()) {
                            Download download = (Download) missingIterator.next();
                            removedIds.add(download.getId());
                            // Each key is removed from both keyCache and DownloadKeyStore under
                            // one lock on DownloadSource.class.
                            synchronized (DownloadSource.class) {
                                String key = DownloadSource.buildKey(download.getArtist(), download.getTitle(), download.getAlbum());
                                DownloadSource.keyCache.remove(key);
                                DownloadKeyStore.remove(key);
                            }
                        }
                        DownloadTask deleteTask = new DownloadTask(cleanupViewModel.downloadRepository.dao, removedIds);
                        // The delete is not joined, so persist runs and the count is reported
                        // before the rows may be gone.
                        new Thread(deleteTask).start();
                        DownloadSource.persist();
                        // Reports how many downloads were removed.
                        cleanupViewModel.cleanupResult.postValue(removedIds.size());
                        return;
                    }
                    cleanupViewModel.cleanupResult.postValue(0);
                    return;
                }
                cleanupViewModel.cleanupResult.postValue(0);
                return;
            case 3:
                EditText editText = (EditText) this.payload;
                editText.requestFocus();
                // Focus is taken now, and the follow-up is queued on the view so it runs after
                // this pass.
                editText.post(new keyboard.ShowKeyboardRunnable(editText, 0));
                return;
            case 4:
                ((com.google.android.material.timepicker.e_2) this.payload).m();
                return;
            case 5:
                r0.q_2 listenerHolder = (r0.q_2) this.payload;
                bandwidth.NetworkTypeListener listener = (bandwidth.NetworkTypeListener) listenerHolder.a.get();
                if (listener != null) {
                    int networkType = listenerHolder.c.b();
                    bandwidth.DefaultBandwidthMeter bandwidthMeter = listener.bandwidthMeter;
                    synchronized (bandwidthMeter) {
                        int previousNetworkType = bandwidthMeter.networkType;
                        // Updates only when networkType is 0 or resetOnNetworkTypeChange is set, and only if
                        // the value changed or no country code is stored yet.
                        if ((previousNetworkType == 0 || bandwidthMeter.resetOnNetworkTypeChange) && (previousNetworkType != networkType || bandwidthMeter.countryCode == null)) {
                            bandwidthMeter.networkType = networkType;
                            // For networkType 0, 1 or 8, only networkType is updated.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (bandwidthMeter.countryCode == null) {
                                    Context ctx = bandwidthMeter.context;
                                    String countryCode;
                                    TelephonyManager telephonyManager;
                                    String networkCountryIso;
                                    // Uses the network country from TelephonyManager. It falls
                                    // back to the default locale's country when there is no
                                    // context, no TelephonyManager or an empty ISO code. The code
                                    // is computed once and kept afterwards.
                                    if (ctx != null
                                            && (telephonyManager = (TelephonyManager) ctx.getSystemService("phone")) != null
                                            && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                        countryCode = com.google.common.base.Ascii.toUpperCase(networkCountryIso);
                                    } else {
                                        countryCode = com.google.common.base.Ascii.toUpperCase(Locale.getDefault().getCountry());
                                    }
                                    bandwidthMeter.countryCode = countryCode;
                                }
                                bandwidthMeter.bitrateEstimate = bandwidthMeter.getInitialBitrateEstimateForNetworkType(networkType);
                                long currentTimeMs = SystemClock.elapsedRealtime();
                                // Passes the milliseconds since sampleStartTimeMs when streamCount > 0, else 0. The (int)
                                // cast wraps for intervals over Integer.MAX_VALUE ms, about 24.8
                                // days.
                                bandwidthMeter.maybeNotifyBandwidthSample(bandwidthMeter.streamCount > 0 ? (int) (currentTimeMs - bandwidthMeter.sampleStartTimeMs) : 0, bandwidthMeter.sampleBytesTransferred, bandwidthMeter.bitrateEstimate);
                                // The counters are reset so the next interval starts now.
                                bandwidthMeter.sampleStartTimeMs = currentTimeMs;
                                bandwidthMeter.sampleBytesTransferred = 0L;
                                bandwidthMeter.totalBytesTransferred = 0L;
                                bandwidthMeter.totalElapsedTimeMs = 0L;
                                bandwidth.SlidingPercentile slidingPercentile = bandwidthMeter.slidingPercentile;
                                slidingPercentile.samples.clear();
                                slidingPercentile.currentSortOrder = -1;
                                slidingPercentile.nextSampleIndex = 0;
                                slidingPercentile.totalWeight = 0;
                            }
                        }
                    }
                    return;
                }
                return;
            case 6:
                MainActivity mainActivity = (MainActivity) this.payload;
                try {
                    mainActivity.controllerFuture.get().addListener(new ActivityPlayerListener(mainActivity));
                    return;
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    return;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            case 7:
                DataRefresher refresher = (DataRefresher) this.payload;
                // Refreshes only while a server is active.
                if (Connectivity.getActiveServer() != null) {
                    refresher.refresh();
                    return;
                }
                return;
            case 8:
                ArtistPageFragment artistPageFragment = (ArtistPageFragment) this.payload;
                // Content and bio are shown, while progress, empty and error are hidden.
                artistPageFragment.bind.artistPageContent.setVisibility(View.VISIBLE);
                artistPageFragment.bind.artistPageProgress.setVisibility(View.GONE);
                artistPageFragment.bind.artistPageEmpty.setVisibility(View.GONE);
                artistPageFragment.bind.artistBioSector.setVisibility(View.VISIBLE);
                artistPageFragment.bind.artistPageError.setVisibility(View.GONE);
                return;
            case 9:
                DirectoryFragment directoryFragment = (DirectoryFragment) this.payload;
                String directoryEmptyMessage = directoryFragment.getString(R.string.folder_empty);
                Toast.makeText(directoryFragment.requireContext(), directoryEmptyMessage, Toast.LENGTH_SHORT).show();
                return;
            case 10:
                ((DialogActionListener) this.payload).dialog.dismiss();
                return;
            case 11:
                ActionDialog actionDialog = (ActionDialog) this.payload;
                actionDialog.dismiss();
                return;
            case 12:
                ((DialogActionListener) this.payload).dialog.dismiss();
                return;
            case 13:
                ((DialogResultListener) this.payload).dialog.dismiss();
                return;
            case 14:
                ((DialogActionListener) this.payload).dialog.dismiss();
                return;
            case 15:
                ((DialogResultListener) this.payload).dialog.dismiss();
                return;
            case 16:
                LibrarySelectionDialog librarySelectionDialog = (LibrarySelectionDialog) this.payload;
                LibrarySelectionViewModel viewModel = librarySelectionDialog.viewModel;
                // Each load is wired only when a view model exists. The observer is tied to the
                // lifecycle owner returned by getViewLifecycleOwner().
                if (viewModel != null) {
                    LifecycleOwner owner = librarySelectionDialog.getViewLifecycleOwner();
                    LiveData songs = LibraryRepository.getSongs(null, false);
                    MutableLiveData transform = viewModel.songs;
                    // Throws if the target live data is null.
                    Objects.requireNonNull(transform);
                    songs.observe(owner, new LiveDataForwarder(transform, 0));
                }
                LibrarySelectionViewModel viewModel2 = librarySelectionDialog.viewModel;
                if (viewModel2 != null) {
                    LifecycleOwner owner = librarySelectionDialog.getViewLifecycleOwner();
                    LiveData albums = LibraryRepository.getAlbums();
                    MutableLiveData transform = viewModel2.albums;
                    Objects.requireNonNull(transform);
                    albums.observe(owner, new LiveDataForwarder(transform, 0));
                    return;
                }
                return;
            case 17:
                AlbumSelectionDialog albumSelectionDialog = (AlbumSelectionDialog) this.payload;
                AlbumSelectionViewModel albumViewModel = albumSelectionDialog.viewModel;
                if (albumViewModel != null) {
                    LifecycleOwner owner = albumSelectionDialog.getViewLifecycleOwner();
                    LiveData albums = albumViewModel.repository.loadAlbums();
                    MutableLiveData transform = albumViewModel.albums;
                    Objects.requireNonNull(transform);
                    albums.observe(owner, new LiveDataForwarder(transform, 0));
                    return;
                }
                return;
            case 18:
                IndexFragment indexFragment = (IndexFragment) this.payload;
                String indexEmptyMessage = indexFragment.getString(R.string.folder_empty);
                Toast.makeText(indexFragment.requireContext(), indexEmptyMessage, Toast.LENGTH_SHORT).show();
                return;
            case 19:
                LibraryFragment libraryFragment = (LibraryFragment) this.payload;
                // Skips loading when the view or bind is null.
                if (libraryFragment.getView() != null && libraryFragment.bind != null) {
                    LibraryViewModel libraryViewModel = libraryFragment.libraryViewModel;
                    if (libraryViewModel != null) {
                        libraryViewModel.loadData(libraryFragment.getViewLifecycleOwner());
                    }
                }
                return;
            case 20:
                PlayerControllerFragment playerControllerFragment = (PlayerControllerFragment) this.payload;
                try {
                    // Blocks until the controller future completes. Any exception in this block
                    // only logs, leaving later steps undone.
                    MediaController controller = playerControllerFragment.controllerFuture.get();
                    ((PlayerControlView) playerControllerFragment.bind.controlView).setPlayer(controller);
                    // Shuffle defaults to false and repeat mode to 0 when no preference is saved.
                    controller.setShuffleModeEnabled(App.getPreferences().getBoolean("shuffle_mode", false));
                    controller.setRepeatMode(App.getPreferences().getInt("repeat_mode", 0));
                    playerControllerFragment.bindPlayer(controller);
                    playerControllerFragment.applyMetadata(controller.getMediaMetadata());
                    playerControllerFragment.applyMediaInfo(controller.getMediaMetadata());
                    controller.addListener(new PlayerStateListener(playerControllerFragment, controller));
                    playerControllerFragment.timerButton.setOnClickListener(new PlayerClickListener(playerControllerFragment, controller, 1));
                    ShutdownTimer shutdownTimer = ShutdownTimer.getInstance();
                    // Replaces any earlier listener on the shared timer. The immediate update
                    // brings the new listener in line with the timer's state.
                    shutdownTimer.listener = new SleepTimerListener(playerControllerFragment, controller);
                    shutdownTimer.listener.onTimerUpdate(false);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 21:
                ((MediaController) this.payload).setVolume(1.0f);
                return;
            case 22:
                ((AlbumBottomSheetDialog) this.payload).dismiss();
                return;
            case 23:
                ((SongBottomSheetDialog) this.payload).dismiss();
                return;
            case 24:
                x0.b_2 videoObject = (x0.b_2) this.payload;
                if (videoObject.c.g_2) {
                    videoObject.a.f.u1(3, false);
                    return;
                }
                return;
            case 25:
                engine.PlayerImpl exoPlayer = (engine.PlayerImpl) this.payload;
                Integer audioSessionId = AudioManagerCompat.getAudioManager(exoPlayer.applicationContext).generateAudioSessionId();
                container.ReorderingSeiMessageQueue audioSessionIdState = exoPlayer.audioSessionIdState;
                // The id is stored in backgroundState before the task is posted.
                audioSessionIdState.backgroundState = audioSessionId;
                r0.c_2 task = new r0.c_2(audioSessionIdState, audioSessionId, 0);
                LooperHandler handlerWrapper = (LooperHandler) audioSessionIdState.foregroundHandler;
                // If the handler's thread has ended, the task is dropped without notice.
                if (handlerWrapper.handler.getLooper().getThread().isAlive()) {
                    handlerWrapper.post(task);
                    return;
                }
                return;
            case 26:
                b0_2 retriever2 = (b0_2) this.payload;
                // Runs under the lock on h. Nothing happens when k is null.
                synchronized (retriever2.h) {
                    Z_2 pending = retriever2.k;
                    if (pending != null) {
                        pending.c.a(4).b();
                    }
                }
                return;
            case 27:
                analytics.PlaybackState collector = (analytics.PlaybackState) this.payload;
                collector.sendEvent(collector.generateCurrentPlayerMediaPeriodEventTime(), AnalyticsListener.EVENT_PLAYER_RELEASED, new y0.b_2(25));
                collector.listeners.release();
                return;
            default:
                z0.x_2 sink = (z0.x_2) this.payload;
                // Acts only once j0 reaches 300000, then resets it to 0.
                if (sink.j0 >= 300000L) {
                    sink.s.f();
                    sink.j0 = 0L;
                    return;
                }
                return;
        }
    }
}
