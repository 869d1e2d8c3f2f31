package com.branelia.tempo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.branelia.tempo.model.Server;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.service.DownloadNotificationTest;
import com.branelia.tempo.service.PlaybackTest;
import com.branelia.tempo.service.SongDownloadService;
import com.branelia.tempo.subsonic.base.ApiResponse;
import com.branelia.tempo.ui.ListTapTest;
import com.branelia.tempo.ui.activity.CrashActivity;
import com.branelia.tempo.ui.activity.MainActivity;
import com.branelia.tempo.util.MediaMapper;
import com.branelia.tempo.widget.WidgetProvider;
import com.branelia.tempo.widget.WidgetTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import repository.ServerRepository;

/**
 * The start: starts the test Subsonic server and saves it as the app's server setting, then opens
 * the app as a user does, in Robolectric. Each screen it opens is written to
 * target/screens/NAME.png and its text is printed. Run with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    @Test
    public void start() throws Exception {
        // The app reaches the server through its saved server setting, as after a login.
        ApiResponse ping = (ApiResponse) SubsonicServer.login(true).getSystemClient().createPingCall().execute().body();
        // The ping's status is printed, so a server that does not answer shows up before any
        // screen opens.
        System.out.println("== server " + SubsonicServer.address() + " (user " + SubsonicServer.USER + ", password "
                + SubsonicServer.PASSWORD + "): ping " + ping.getSubsonicResponse().getStatus());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        show(main, "main");
        // Every bottom tab is opened in turn, and its file is named from the destination's label
        // in lower case.
        for (int i = 0; i < main.bottomNavigationView.getMenu().size(); i++) {
            main.bottomNavigationView.setSelectedItemId(main.bottomNavigationView.getMenu().getItem(i).getItemId());
            // idle runs the navigation's posted work, so the new tab is on screen before it is
            // drawn.
            shadowOf(Looper.getMainLooper()).idle();
            show(main, "main-" + main.navController.getCurrentDestination().getLabel().toString().toLowerCase());
        }

        // The library's other screens: the catalogues, the login screen with the test server saved
        // among the servers, the picker screen; then what a tap on an album, an artist and a year opens.
        new ServerRepository().insert(new Server("start", "Test server", SubsonicServer.USER, SubsonicServer.PASSWORD,
                SubsonicServer.address(), null, System.currentTimeMillis(), true, null));
        // screens and names pair up by index, so both arrays must keep the same length and order.
        int[] screens = {R.id.artistCatalogueFragment, R.id.genreCatalogueFragment, R.id.podcastChannelCatalogueFragment,
                R.id.loginFragment, R.id.dialogHostFragment};
        String[] names = {"artists", "genres", "podcasts", "login", "more"};
        for (int i = 0; i < screens.length; i++) {
            main.navController.navigate(screens[i]);
            show(main, names[i]);
        }
        main.navController.navigate(R.id.libraryFragment);
        show(main, "library");
        int[] lists = {R.id.library_albums, R.id.library_artists, R.id.library_years};
        String[] opened = {"album", "artist", "year"};
        for (int i = 0; i < lists.length; i++) {
            RecyclerView list = main.findViewById(lists[i]);
            // Position 0 must be laid out; findViewHolderForAdapterPosition returns null for a
            // list with no bound rows.
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            show(main, opened[i]);
            // Popping returns to the library, so the next list is found on it.
            main.navController.popBackStack();
            show(main, "library");
        }

        // These steps share one activity, server and service. Each sees what the earlier ones
        // created, such as the playlist, the channel and the played songs.
        screensOfTheLists(main);
        search(main);
        pickersAndNowPlaying(main);
        widget();
        downloadsAndRadio(main);
        starsAndHistory(main);

        // An uncaught exception takes the user to the crash screen.
        Intent crash = CrashTest.crash(new RuntimeException("Crash requested by the start"));
        show(Robolectric.buildActivity(CrashActivity.class, crash).setup().get(), "crash");
    }

    /** The search screen with the songs whose title holds "o", their count and length. */
    private static void search(MainActivity main) throws IOException {
        main.bottomNavigationView.setSelectedItemId(R.id.searchFragment);
        shadowOf(Looper.getMainLooper()).idle();
        EditText query = main.findViewById(R.id.search_input);
        query.setText("o");
        // The search runs on the IME search action, as the keyboard's search key sends it.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        show(main, "search-results");
    }

    /**
     * What a genre, a playlist and a podcast channel open, and the now-playing screen playing the
     * channel's first episode, which a tap on it opens; the add-channel and add-server forms; a tap
     * on the saved test server, which logs in to it; the data-saving dialog of the settings.
     */
    private void screensOfTheLists(MainActivity main) throws IOException, JSONException, InterruptedException {
        // The playlist and the channel are created on the server first, so the lists below have a
        // row at position 0.
        SubsonicServer.call("createPlaylist", "name", "Road trip", "songId", SubsonicServer.songId("Shore"),
                "songId", SubsonicServer.songId("Granite"));
        SubsonicServer.call("createPodcastChannel", "url", ListTapTest.feed());
        ((RecyclerView) main.findViewById(R.id.library_genres)).findViewHolderForAdapterPosition(0).itemView.performClick();
        show(main, "genre");
        main.navController.navigate(R.id.playlistDialog);
        // A dialog has its own window, so its decor view is drawn, not the activity's.
        View playlists = dialog(main).getWindow().getDecorView();
        show(playlists, "playlists");
        ((RecyclerView) playlists.findViewById(R.id.list_items)).findViewHolderForAdapterPosition(0).itemView.performClick();
        show(main, "playlist");
        main.navController.navigate(R.id.podcastChannelCatalogueFragment);
        show(main, "podcasts");
        main.findViewById(R.id.list_action).performClick();
        show(dialog(main).getWindow().getDecorView(), "podcast-add");
        // Dismissed so the next tap reaches the catalogue's list, not the dialog.
        dialog(main).dismiss();
        ((RecyclerView) main.findViewById(R.id.list_items)).findViewHolderForAdapterPosition(0).itemView.performClick();
        show(main, "podcast-channel");
        ((RecyclerView) main.findViewById(R.id.list_items)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Player player = mediaService.service().player;
        // This waits until the episode has played past 300 ms, so the screen shows it under way.
        SubsonicServer.waitFor(() -> player.getCurrentMediaItem() != null && player.getCurrentPosition() > 300);
        System.out.println("== MediaService plays the episode " + player.getMediaMetadata().title + " (stream id "
                + player.getCurrentMediaItem().localConfiguration.uri.getQueryParameter("id") + "), at " + player.getCurrentPosition() + " ms, playing " + player.isPlaying());
        show(main, "podcast-playing");
        main.navController.navigate(R.id.loginFragment);
        show(main, "login");
        main.findViewById(R.id.list_action).performClick();
        show(dialog(main).getWindow().getDecorView(), "server-add");
        dialog(main).dismiss();
        show(main, "login");
        ((RecyclerView) main.findViewById(R.id.list_items)).findViewHolderForAdapterPosition(0).itemView.performClick();
        show(main, "logged-in");
        main.navController.navigate(R.id.settingsFragment);
        // Settings is opened first, so the data-saving dialog shows over it.
        main.navController.navigate(R.id.dataSavingDialog);
        show(dialog(main).getWindow().getDecorView(), "data-saving");
    }

    /**
     * The home-screen widget as a launcher shows it, 500 x 150 px: idle, then with the first song
     * of the library playing in the playback service.
     */
    private void widget() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // createWidget inflates widget_layout for WidgetProvider. The same id is used to fetch its
        // view again later.
        int id = shadowOf(manager).createWidget(WidgetProvider.class, R.layout.widget_layout);
        draw(shadowOf(manager).getViewFor(id), "widget-idle", 500, 150);
        ExoPlayer player = mediaService.service().player;
        player.setMediaItem(WidgetTest.song("Morning"));
        player.prepare();
        player.play();
        // The player's work is timed by the clock, which moves on while the widget waits for the song
        // and its cover (drawn from the server's image, not from a resource).
        View widget = shadowOf(manager).getViewFor(id);
        // A drawable with no resource id (0) was not made from a resource, so the server's cover
        // has arrived.
        SubsonicServer.waitFor(() -> player.isPlaying() && ((TextView) widget.findViewById(R.id.track_title)).getText().toString().equals("Morning")
                && shadowOf(((ImageView) widget.findViewById(R.id.album_art)).getDrawable()).getCreatedFromResId() == 0);
        draw(shadowOf(manager).getViewFor(id), "widget-playing", 500, 150);
    }

    /**
     * The picker screen's options dialog, the library picker and the choice it returns, the album
     * picker; a song's sheet on the artist page, and the now-playing screen that a tap on it opens,
     * with the sleep timer started.
     */
    private static void pickersAndNowPlaying(MainActivity main) throws IOException {
        main.navController.navigate(R.id.dialogHostFragment);
        shadowOf(Looper.getMainLooper()).idle();
        String[] pickers = {"library", "album"};
        int[] options = {R.id.options_library, R.id.options_album};
        for (int i = 0; i < options.length; i++) {
            main.findViewById(R.id.list_action).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The options dialog is the last fragment added to the activity's manager.
            DialogFragment optionsDialog = (DialogFragment) main.getSupportFragmentManager().getFragments().get(main.getSupportFragmentManager().getFragments().size() - 1);
            show(optionsDialog.getDialog().getWindow().getDecorView(), "options");
            optionsDialog.getDialog().findViewById(options[i]).performClick();
            View picker = dialog(main).getWindow().getDecorView();
            show(picker, "picker-" + pickers[i]);
            ((RecyclerView) picker.findViewById(R.id.selection_albums)).findViewHolderForAdapterPosition(0).itemView.performClick();
            show(main, "picker-" + pickers[i] + "-chosen");
        }
        main.navController.navigate(R.id.libraryFragment);
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) main.findViewById(R.id.library_artists)).findViewHolderForAdapterPosition(0).itemView.performClick();
        show(main, "artist");
        ((RecyclerView) main.findViewById(R.id.artist_songs)).findViewHolderForAdapterPosition(1).itemView.performLongClick();
        View sheet = dialog(main).getWindow().getDecorView();
        show(sheet, "song-sheet");
        ((View) sheet.findViewById(R.id.sheet_title).getParent()).performClick();
        show(main, "now-playing");
        // This starts the 30-minute sleep timer, and the button then shows the time left.
        main.findViewById(R.id.player_timer_button).performClick();
        show(main, "now-playing-timer");
    }

    /**
     * A song downloaded from its sheet (the app's download service at work) and the downloads
     * screen that lists it; the radio screen with a station of the server, which a tap plays.
     */
    private static void downloadsAndRadio(MainActivity main) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DownloadNotificationTest.online();
        main.navController.navigate(R.id.libraryFragment);
        show(main, "library");
        ((RecyclerView) main.findViewById(R.id.library_artists)).findViewHolderForAdapterPosition(0).itemView.performClick();
        show(main, "artist");
        ((RecyclerView) main.findViewById(R.id.artist_songs)).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        dialog(main).findViewById(R.id.sheet_action).performClick();
        Intent download = null;
        // This drains every started service. The last SongDownloadService intent is kept, and
        // download stays null if none was started.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            download = started.getComponent().getClassName().equals(SongDownloadService.class.getName()) ? started : download;
        }
        // Robolectric runs no service on its own, so the download service is built and started
        // here with flags 0 and start id 1.
        Robolectric.buildService(SongDownloadService.class, download).create().startCommand(0, 1);
        main.navController.navigate(R.id.libraryFragment);
        show(main, "library");
        main.findViewById(R.id.library_downloads_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView downloads = main.findViewById(R.id.list_items);
        // The download ends on other threads, so this waits until the list shows it.
        SubsonicServer.waitFor(() -> downloads.getAdapter().getItemCount() > 0);
        show(main, "downloads");

        // The station streams a song of the test server, so playing it reaches no outside stream.
        SubsonicServer.call("createInternetRadioStation", "name", "Test FM", "streamUrl", MediaMapper.streamUri(SubsonicServer.songId("Gale")).toString());
        main.navController.navigate(R.id.libraryFragment);
        show(main, "library");
        main.findViewById(R.id.library_radio_button).performClick();
        show(main, "radio");
        ((RecyclerView) main.findViewById(R.id.list_items)).findViewHolderForAdapterPosition(0).itemView.performClick();
        show(main, "radio-playing");
    }

    /**
     * A song starred by its sheet's Star button, and the library with its starred and recently
     * played songs (those the start played).
     */
    private static void starsAndHistory(MainActivity main) throws IOException {
        main.navController.navigate(R.id.libraryFragment);
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) main.findViewById(R.id.library_artists)).findViewHolderForAdapterPosition(0).itemView.performClick();
        show(main, "artist");
        ((RecyclerView) main.findViewById(R.id.artist_songs)).findViewHolderForAdapterPosition(2).itemView.performLongClick();
        dialog(main).findViewById(R.id.sheet_star).performClick();
        show(main, "artist");
        main.navController.navigate(R.id.libraryFragment);
        show(main, "library-starred-recent");
    }

    /** The dialog shown last, by the navigation or by the screen shown. */
    private static Dialog dialog(MainActivity main) {
        // Idling first lets a dialog just asked for be created before the search.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager screens = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        Dialog found = null;
        // Dialogs are searched at two levels, the nav host's screens and their children. The last
        // one found wins, and null comes back if there is none.
        for (Fragment fragment : screens.getFragments()) {
            for (Fragment inner : fragment.getChildFragmentManager().getFragments()) {
                if (inner instanceof DialogFragment) {
                    found = ((DialogFragment) inner).getDialog();
                }
            }
            if (fragment instanceof DialogFragment) {
                found = ((DialogFragment) fragment).getDialog();
            }
        }
        return found;
    }

    /**
     * The playback service: the app plays the first album's songs from the server through
     * MediaService (started by the test rule, with Robolectric's shadow codecs as the device's
     * decoders), and what plays is printed while it plays.
     */
    @Test
    public void playback() throws Exception {
        SubsonicServer.login(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle args = new Bundle();
        // TRACKS_OBJECT hands the album's songs to the player screen.
        args.putParcelableArrayList("TRACKS_OBJECT", PlaybackTest.album("Noon"));
        main.navController.navigate(R.id.playerFragment, args);
        Player player = mediaService.service().player;
        // 500 ms in, the song is playing, not just buffered.
        SubsonicServer.waitFor(() -> player.isPlaying() && player.getCurrentPosition() > 500);
        MediaMetadata playing = player.getMediaMetadata();
        System.out.println("== MediaService plays: " + playing.title + " by " + playing.artist + " (" + playing.albumTitle + "), song "
                + (player.getCurrentMediaItemIndex() + 1) + " of " + player.getMediaItemCount() + ", at " + player.getCurrentPosition()
                + " ms, playing " + player.isPlaying());
        show(main, "player");
    }

    private static void show(Activity activity, String name) throws IOException {
        show(activity.getWindow().getDecorView(), name);
    }

    private static void show(View root, String name) throws IOException {
        // What the server sends comes on other threads; the screen shows it once the main looper
        // has run their posts.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // The interrupt flag is set again, and the loop carries on.
                Thread.currentThread().interrupt();
            }
        }
        draw(root, name, 1080, 1920);
    }

    /** Writes the view, laid out at this size, to target/screens/NAME.png, and prints its text. */
    private static void draw(View root, String name, int width, int height) throws IOException {
        // The view is measured and laid out by hand at exactly this size, so a file's size never
        // depends on the window.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        // At 4 bytes a pixel, 1080 × 1920 takes 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // target/screens is created on first use.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name + " (" + file + ")");
        printText(root);
    }

    private static void printText(View view) {
        // Hidden or gone views, and everything inside them, are skipped, so only the text that
        // shows is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts print nothing, not blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
