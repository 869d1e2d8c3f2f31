/*
 * Drives the main activity under Robolectric against the test Subsonic server to check the picker
 * dialogs and the song and album sheets. Each test logs in, builds the activity and taps through
 * its decor view. The private helpers work as a chain: pick finds the open options dialog through
 * options, clicks one of its entries and returns the picker shown, while shows polls message until
 * the picker screen's list_message text matches. Results reach the screen and the player later
 * than the taps, so checks go through SubsonicServer.waitFor instead of reading once.
 */
package com.branelia.tempo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.branelia.tempo.MediaServiceBinding;
import com.branelia.tempo.R;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.ui.activity.MainActivity;
import com.branelia.tempo.ui.fragment.bottomsheetdialog.AlbumBottomSheetDialog;
import com.branelia.tempo.ui.fragment.bottomsheetdialog.SongBottomSheetDialog;

import dialogs.OptionsDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import views.AlbumSelectionDialog;
import views.LibrarySelectionDialog;

/**
 * The picker screen's options open the library picker (songs and albums) and the album
 * picker; a tap on a row returns that choice to the picker screen and closes the picker, and each
 * dialog's cancel button closes it with no choice; however many songs there are, both lists and
 * the cancel button keep a place on screen. A long press on a song or an album opens its
 * sheet, a tap on which plays it and closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    /**
     * Binds the media service around each test; the sheet test reads the service's player field to
     * see what plays.
     */
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    @Test
    public void thePickersReturnTheChoiceMadeAndClose() throws Exception {
        SubsonicServer.login(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        // The more menu is opened once here; each later pick call taps menu_options from the same
        // decor view.
        Taps.tap(screen, main.getString(R.string.menu_more));

        // The albums list must show all four albums in this order before a song row is tapped, so
        // the test knows both lists are filled.
        LibrarySelectionDialog library = (LibrarySelectionDialog) pick(main, R.id.options_library, LibrarySelectionDialog.class);
        Taps.showsTitles(library.requireView(), R.id.selection_albums, "First Light", "Low Tide", "Second Wind", "Stone Path");
        // A tap on the song row "Noon" must put selection_chosen, formatted with "Noon", on the
        // picker screen, and leave the dialog no longer added, that is, dismissed.
        Taps.tap(library.requireView(), R.id.selection_songs, "Noon");
        shows(screen, main.getString(R.string.selection_chosen, "Noon"));
        assertFalse(library.isAdded());

        // The previous picker was dismissed, so pick returns the freshly shown instance, and the
        // albums list is checked the same way.
        library = (LibrarySelectionDialog) pick(main, R.id.options_library, LibrarySelectionDialog.class);
        Taps.tap(library.requireView(), R.id.selection_albums, "Low Tide");
        shows(screen, main.getString(R.string.selection_chosen, "Low Tide"));
        assertFalse(library.isAdded());

        AlbumSelectionDialog album = (AlbumSelectionDialog) pick(main, R.id.options_album, AlbumSelectionDialog.class);
        Taps.tap(album.requireView(), R.id.selection_albums, "Stone Path");
        shows(screen, main.getString(R.string.selection_chosen, "Stone Path"));
        assertFalse(album.isAdded());

        // After cancel, the message must still name "Stone Path" from the last choice, which shows
        // that cancel returned no choice.
        album = (AlbumSelectionDialog) pick(main, R.id.options_album, AlbumSelectionDialog.class);
        album.requireView().findViewById(R.id.selection_cancel).performClick();
        Taps.layout(screen);
        assertFalse(album.isAdded());
        assertEquals(main.getString(R.string.selection_chosen, "Stone Path"), message(screen));

        // The options dialog's own cancel is checked too; options returns null once no added
        // OptionsDialog is left.
        Taps.tap(screen, main.getString(R.string.menu_options));
        options(main).requireView().findViewById(R.id.options_cancel).performClick();
        Taps.layout(screen);
        assertNull(options(main));

        // Songs enough to fill the picker: both lists and the cancel button keep a place on screen.
        SubsonicServer.addSongs("Fay Full", "Full Side", 21);
        // The finally block removes the 21 added songs even when an assertion fails, so later
        // tests see the usual library.
        try {
            View picker = pick(main, R.id.options_library, LibrarySelectionDialog.class).requireView();
            // More than 20 rows means the 21 added songs have reached the list, not only the
            // library's few.
            SubsonicServer.waitFor(() -> ((RecyclerView) picker.findViewById(R.id.selection_songs)).getAdapter().getItemCount() > 20);
            Taps.layout(picker);
            // A height above zero for each of the three parts means none was pushed off or
            // squeezed to nothing by the long list.
            for (int part : new int[] {R.id.selection_songs, R.id.selection_albums, R.id.selection_cancel}) {
                assertTrue(picker.findViewById(part).getHeight() > 0);
            }
        } finally {
            SubsonicServer.removeSongs("Fay Full");
        }
    }

    @Test
    public void theSheetsOfASongAndAnAlbumPlayThemAndClose() throws Exception {
        SubsonicServer.login(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        // The service's player; the waits below poll its current item and item count.
        ExoPlayer player = mediaService.service().player;

        Taps.tap(screen, R.id.library_artists, "Ada Lark");
        // A long press on the "Evening" row opens its SongBottomSheetDialog; clicking the sheet's
        // root view plays the song.
        DialogFragment sheet = Taps.sheet(main, R.id.artist_songs, "Evening", SongBottomSheetDialog.class);
        sheet.requireView().performClick();
        SubsonicServer.waitFor(() -> player.getCurrentMediaItem() != null && "Evening".equals(player.getCurrentMediaItem().mediaMetadata.title.toString()));
        assertEquals(R.id.playerFragment, main.navController.getCurrentDestination().getId());
        // Exactly one item is queued: the song alone, not the artist's other songs.
        assertEquals(1, player.getMediaItemCount());
        assertFalse(sheet.isAdded());

        // Playing moved the app to playerFragment, so it navigates back to the library to reach
        // the album row.
        main.navController.navigate(R.id.libraryFragment);
        sheet = Taps.sheet(main, R.id.library_albums, "Low Tide", AlbumBottomSheetDialog.class);
        sheet.requireView().performClick();
        // The album's sheet queues its two songs, with "Shore" current.
        SubsonicServer.waitFor(() -> player.getMediaItemCount() == 2 && "Shore".equals(player.getCurrentMediaItem().mediaMetadata.title.toString()));
        assertEquals(R.id.playerFragment, main.navController.getCurrentDestination().getId());
        assertFalse(sheet.isAdded());
    }

    /** Opens the options dialog of the picker screen, and from it the picker. */
    private static DialogFragment pick(MainActivity main, int option, Class<? extends DialogFragment> picker) throws InterruptedException {
        Taps.tap(main.getWindow().getDecorView(), main.getString(R.string.menu_options));
        // options must find an added OptionsDialog here; if the menu tap opened none it returns
        // null, and the chained call throws.
        options(main).requireView().findViewById(option).performClick();
        return Taps.shown(main, picker);
    }

    /** Waits until the picker screen shows this message. */
    private static void shows(View screen, String expected) throws InterruptedException {
        // Polled rather than read once, because the choice is shown on the picker screen after the
        // picker closes.
        SubsonicServer.waitFor(() -> expected.equals(message(screen)));
    }

    private static String message(View screen) {
        // Layout runs before the read so the text view reflects any pending update.
        Taps.layout(screen);
        return ((TextView) screen.findViewById(R.id.list_message)).getText().toString();
    }

    private static OptionsDialog options(MainActivity main) {
        // Dismissed dialogs can still be listed by the fragment manager, so only an added
        // OptionsDialog counts; the first one found is returned, and null when none is left.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OptionsDialog && fragment.isAdded()) {
                return (OptionsDialog) fragment;
            }
        }
        return null;
    }
}
