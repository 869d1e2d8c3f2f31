/*
 * Plays the user's path through downloads under Robolectric: a song's sheet asks for a download,
 * and the test starts SongDownloadService by hand from the intent the app sent. It then puts two
 * more rows straight into the download database through DownloadRepository's dao: one with a file
 * and one whose file is gone. Then it opens the downloads screen and checks the cleanup message
 * and the listing. The repository built here reads the same rows the app writes, so each UI step
 * can be checked against the stored state.
 */
package com.branelia.tempo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.tasks.ResultDelivery;

import com.branelia.tempo.MediaServiceBinding;
import com.branelia.tempo.R;
import com.branelia.tempo.model.Download;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.service.DownloadNotificationTest;
import com.branelia.tempo.service.SongDownloadService;
import com.branelia.tempo.ui.activity.MainActivity;
import com.branelia.tempo.ui.fragment.bottomsheetdialog.SongBottomSheetDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import repository.DatabaseTasks;
import repository.DownloadRepository;

/**
 * From a user's side: a song's sheet downloads the song; the downloads screen, from the library,
 * removes on opening the downloads whose files are gone, lists the downloads done, removes one from
 * its sheet and all by its action.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * Binds the media service around the test.
     */
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    @Test
    public void aSongsSheetDownloadsItAndTheDownloadsScreenListsCleansAndRemovesThem() throws Exception {
        SubsonicServer.login(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        // Used only to read and write download rows by song id, alongside the app.
        DownloadRepository downloads = new DownloadRepository();
        String granite = SubsonicServer.songId("Granite");

        Taps.tap(screen, R.id.library_artists, "Cy Moss");
        DialogFragment sheet = Taps.sheet(main, R.id.artist_songs, "Granite", SongBottomSheetDialog.class);
        Taps.tap(sheet.requireView(), main.getString(R.string.download_song));
        // Right after the tap the row exists with state 0; it reaches 1 only once the service
        // below has run.
        assertEquals(0, downloads.getDownload(granite).getDownloadState());
        // The download service, started as Android starts it, marks the song done once downloaded.
        DownloadNotificationTest.online();
        // Picks the intent for SongDownloadService among the services started so far; get() throws
        // if the sheet started none.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(service -> SongDownloadService.class.getName().equals(service.getComponent().getClassName())).findFirst().get();
        // Builds the service with that intent, then runs onCreate and onStartCommand with flags 0
        // and start id 1.
        ServiceController<SongDownloadService> service = Robolectric.buildService(SongDownloadService.class, start).create().startCommand(0, 1);
        SubsonicServer.waitFor(() -> downloads.getDownload(granite).getDownloadState() == 1);
        // Another download, and one whose file is gone.
        Download shore = new Download("shore", null, null, 1, null);
        shore.setTitle("Shore");
        shore.setArtist("Bo Reed");
        // Awaiting the write makes sure the row is stored before the downloads screen opens and
        // reads the table.
        DatabaseTasks.await(new ResultDelivery(downloads.dao, shore, 15));
        // A row whose content URI leads to no file; on opening, the downloads screen removes it
        // and reports one download cleaned.
        DatabaseTasks.await(new ResultDelivery(downloads.dao, new Download("gone", null, null, 1, "content://nowhere/gone"), 15));

        // Goes back from the artist page to the library, where the downloads menu entry is tapped.
        main.navController.popBackStack();
        Taps.tap(screen, main.getString(R.string.menu_downloads));
        // Only "Shore" and "Granite" are listed, in this order; the "gone" row is not.
        Taps.showsTitles(screen, R.id.list_items, "Shore", "Granite");
        assertEquals(main.getResources().getQuantityString(R.plurals.downloads_cleaned, 1, 1),
                ((TextView) screen.findViewById(R.id.list_message)).getText().toString());
        sheet = Taps.sheet(main, R.id.list_items, "Granite", SongBottomSheetDialog.class);
        Taps.tap(sheet.requireView(), main.getString(R.string.download_remove));
        Taps.showsTitles(screen, R.id.list_items, "Shore");
        // Removal from the sheet deletes the stored row, so the lookup gives null.
        assertNull(downloads.getDownload(granite));
        Taps.tap(screen, main.getString(R.string.downloads_remove_all));
        // After remove-all, no titles are left in the list.
        Taps.showsTitles(screen, R.id.list_items);
        // Destroys the service built in this test.
        service.destroy();
    }
}
