/*
 * Checks SongDownloadService in two ways. The first test logs in, marks the device online through
 * online(), and asks for a real song's download. It then starts the service from the intent that
 * request left and polls DownloadRepository until the download's state is reached, before reading
 * the finished Download and the last foreground notification. The second test builds the service
 * without creating it and calls getForegroundNotification with Downloads made by downloading(),
 * checking the averaged progress and the case of an unknown percentage.
 */
package com.branelia.tempo.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadProgress;
import androidx.media3.exoplayer.offline.DownloadRequest;

import com.branelia.tempo.App;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.subsonic.models.Child;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import repository.DownloadRepository;

/** A song's download shows a notification with its percentage. */
@RunWith(RobolectricTestRunner.class)
public class DownloadNotificationTest {
    @Test
    public void songDownloadsWithANotificationOfItsPercentage() throws Exception {
        SubsonicServer.login(true);
        // The song comes from the app's own client, so its id and getSize() are what the server
        // reports for that file.
        Child song = App.getSubsonicClient(false).getSearchClient().search3("Granite", 1, 0, 0, 0).execute().body()
                .getSubsonicResponse().getSearchResult3().getSongs().get(0);
        Application app = RuntimeEnvironment.getApplication();
        online();

        SongDownloadService.download(app, song);
        // download() starts the service by intent; Robolectric records that intent without running
        // the service, so the test builds the service from it, creates it and delivers one start
        // command (flags 0, start id 1).
        ServiceController<SongDownloadService> service = Robolectric.buildService(SongDownloadService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        DownloadRepository downloads = new DownloadRepository();
        SubsonicServer.waitFor(() -> downloads.getDownload(song.getId()).getDownloadState() == 1);
        // The download index holds the finished Download with its final progress.
        Download done = SongDownloadService.getDownloadManager(app).getDownloadIndex().getDownload(song.getId());
        // While it downloaded, the service was in the foreground with the download notification.
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("download_channel", shown.getChannelId());
        assertEquals(app.getString(com.branelia.tempo.R.string.exo_download_downloading), shown.extras.getString(Notification.EXTRA_TITLE));
        // The writer's progress came through as the percentage of the song's bytes.
        assertEquals(100f, done.getPercentDownloaded(), 0f);
        assertEquals((long) song.getSize(), done.getBytesDownloaded());
        // destroy() ends the service so it does not outlive the test.
        service.destroy();
    }

    @Test
    public void notificationShowsTheAveragePercentageOrNoneWhileALengthIsUnknown() {
        // get() without create(): getForegroundNotification is called directly, with no started
        // service.
        SongDownloadService service = Robolectric.buildService(SongDownloadService.class).get();
        DownloadRequest first = new DownloadRequest.Builder("a", android.net.Uri.parse("http://127.0.0.1/a")).build();
        DownloadRequest second = new DownloadRequest.Builder("b", android.net.Uri.parse("http://127.0.0.1/b")).build();
        // Two downloads at 40% and 60% average to 50, shown out of 100 and as the big text "50%".
        Notification half = service.getForegroundNotification(Arrays.asList(downloading(first, 40f), downloading(second, 60f)), 0);
        assertEquals(50, half.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals(100, half.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertEquals("50%", half.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());

        // One percentage at -1, the unknown value, makes the bar indeterminate; averaging it in
        // would give (40 - 1) / 2 = 19.5.
        Notification unknown = service.getForegroundNotification(Arrays.asList(downloading(first, 40f), downloading(second, -1f)), 0);
        assertTrue(unknown.extras.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE));
    }

    /** The device is online: downloads wait for a validated internet connection. */
    public static void online() {
        // Gives the active network the internet and validated capabilities and no others.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * A Download in STATE_DOWNLOADING with start and update times 0, content length -1, stop and
     * failure reasons 0, and the given percentage as its progress.
     */
    private static Download downloading(DownloadRequest request, float percent) {
        DownloadProgress progress = new DownloadProgress();
        progress.percentDownloaded = percent;
        return new Download(request, Download.STATE_DOWNLOADING, 0, 0, -1, 0, 0, progress);
    }
}
