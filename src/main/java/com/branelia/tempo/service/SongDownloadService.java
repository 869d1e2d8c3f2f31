/*
 * Downloads songs' streams for offline play through media3. The static helpers first update
 * DownloadRepository and then send the matching add or remove request to this service. One
 * DownloadManager, built lazily and shared by the service and callers, writes into a non-evicting
 * cache and marks finished downloads in the database. While the service is in the foreground, its
 * notification shows the average progress of the running downloads.
 */
package com.branelia.tempo.service;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.offline.DefaultDownloadIndex;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.scheduler.Scheduler;

import app.compat.Converters;

import cache.CacheTask;

import com.branelia.tempo.R;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.util.MediaMapper;

import java.io.File;
import java.util.Collections;
import java.util.List;

import repository.DownloadRepository;

/**
 * The app's media3 download service: downloads songs' streams into the download cache (CacheTask),
 * records them as downloads and marks them done, and shows a notification of the percentage done
 * while they download (Converters' notification builder on channel "download_channel").
 */
public class SongDownloadService extends DownloadService {
    /**
     * The id of the service's foreground notification.
     */
    private static final int NOTIFICATION_ID = 2;

    /**
     * Held statically so that every service instance and caller shares one manager, and so one
     * cache.
     */
    private static DownloadManager downloadManager;

    private Converters notificationBuilder;

    public SongDownloadService() {
        // The notification is refreshed at the library's default interval, on channel
        // "download_channel" with the given name; 0 means the channel has no description.
        super(NOTIFICATION_ID, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, "download_channel",
                R.string.exo_download_notification_channel_name, 0);
    }

    /** Records the song as a download and has the service download it. */
    public static void download(Context context, Child song) {
        // The row is written before the request is sent, so it already exists when the listener
        // marks the download completed.
        new DownloadRepository().insertAll(Collections.singletonList(song));
        // The song id is the request id, which is the id that remove and the completion listener
        // use.
        DownloadRequest request = new DownloadRequest.Builder(song.getId(), MediaMapper.streamUri(song.getId())).build();
        // false: the request is sent without starting the service in the foreground.
        sendAddDownload(context, SongDownloadService.class, request, false);
    }

    /** Forgets the song's download, and its downloaded stream. */
    public static void remove(Context context, String id) {
        new DownloadRepository().delete(id);
        // Removing by the same id also drops the stream's bytes from the download cache.
        sendRemoveDownload(context, SongDownloadService.class, id, false);
    }

    /** Forgets every download, and the downloaded streams. */
    public static void removeAll(Context context) {
        new DownloadRepository().deleteAll();
        sendRemoveAllDownloads(context, SongDownloadService.class, false);
    }

    /** The app's one download manager, which marks each download done in the database when it completes. */
    public static synchronized DownloadManager getDownloadManager(Context context) {
        // The method is synchronized so that two callers cannot build two SimpleCache instances on
        // the same folder; SimpleCache allows only one instance per folder.
        if (downloadManager == null) {
            // The application context is used so the static manager holds no service or activity.
            Context app = context.getApplicationContext();
            StandaloneDatabaseProvider database = new StandaloneDatabaseProvider(app);
            // NoOpCacheEvictor never evicts anything, so downloaded streams stay until they are
            // removed.
            SimpleCache cache = new SimpleCache(new File(app.getFilesDir(), "downloads"), new NoOpCacheEvictor(), database);
            // Downloads are written into the cache, with data fetched over HTTP.
            CacheDataSource.Factory dataSources = new CacheDataSource.Factory().setCache(cache)
                    .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory());
            // The download index and the cache share one database provider; each request is
            // downloaded by a CacheTask on these data sources.
            downloadManager = new DownloadManager(app, new DefaultDownloadIndex(database), request -> new CacheTask(request, dataSources));
            downloadManager.addListener(new DownloadManager.Listener() {
                @Override
                public void onDownloadChanged(@NonNull DownloadManager manager, @NonNull Download download, @Nullable Exception finalException) {
                    // Only completion is recorded; failed or removed downloads leave the row as it
                    // is.
                    if (download.state == Download.STATE_COMPLETED) {
                        new DownloadRepository().update(download.request.id);
                    }
                }
            });
        }
        return downloadManager;
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return getDownloadManager(this);
    }

    @Nullable
    @Override
    protected Scheduler getScheduler() {
        // With no Scheduler, the system is not asked to restart the service when download
        // requirements are met later.
        return null;
    }

    /** The percentage done of the songs that download, on average; unknown while any has no length yet. */
    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        // Built once per service instance and reused for every notification update.
        if (notificationBuilder == null) {
            notificationBuilder = new Converters(this);
        }
        float total = 0f;
        int downloading = 0;
        boolean unknown = false;
        for (Download download : downloads) {
            // Only running downloads count; queued and finished ones do not affect the percentage.
            if (download.state == Download.STATE_DOWNLOADING) {
                downloading++;
                float percent = download.getPercentDownloaded();
                // PERCENTAGE_UNSET is reported while a download's length is still unknown.
                unknown |= percent == C.PERCENTAGE_UNSET;
                total += percent;
            }
        }
        // For example, two downloads at 40 and 70 give 110 / 2 = 55, shown as "55%". With no
        // running download the bar is indeterminate, which also avoids dividing by zero. One
        // unknown length makes it indeterminate too, with progress 0 and no message.
        boolean indeterminate = downloading == 0 || unknown;
        int progress = indeterminate ? 0 : (int) (total / downloading);
        String message = indeterminate ? null : progress + "%";
        // The bar's maximum is 100, matching the percentage.
        return notificationBuilder.buildNotification(this, R.drawable.exo_notification_small_icon, message,
                R.string.exo_download_downloading, 100, progress, indeterminate, true, false);
    }
}
