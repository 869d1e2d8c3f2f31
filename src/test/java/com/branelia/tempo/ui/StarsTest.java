package com.branelia.tempo.ui;

import static com.branelia.tempo.server.SubsonicServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.branelia.tempo.App;
import com.branelia.tempo.MediaServiceBinding;
import com.branelia.tempo.R;
import com.branelia.tempo.model.Favorite;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.ui.activity.MainActivity;
import com.branelia.tempo.ui.fragment.bottomsheetdialog.SongBottomSheetDialog;

import dao.FavoriteRepository;

import java.net.ServerSocket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Stars from a user's side: a song's sheet stars it; while the server can't be reached the
 * star is kept, and the library sends it once it loads again.
 */
@RunWith(RobolectricTestRunner.class)
public class StarsTest {
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    @Test
    public void aStarMadeOfflineIsKeptAndSentWhenTheLibraryLoadsAgain() throws Exception {
        SubsonicServer.login(true);
        String gale = SubsonicServer.songId("Gale");
        // The star is taken back even when the test fails, as other tests read the server's
        // starred songs.
        try {
            starOfflineThenOnline(gale);
        } finally {
            // The other tests share the server.
            SubsonicServer.call("unstar", "id", gale);
        }
    }

    private static void starOfflineThenOnline(String gale) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        FavoriteRepository favorites = App.getDatabase().favoriteDao();
        Taps.tap(screen, R.id.library_artists, "Ada Lark");
        View sheet = Taps.sheet(main, R.id.artist_songs, "Gale", SongBottomSheetDialog.class).requireView();

        // Offline: the saved server is a port that nothing listens on.
        int closed;
        // Port 0 lets the system pick a free port; once the socket closes, nothing listens on it,
        // so every connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        SubsonicServer.save("http://127.0.0.1:" + closed, SubsonicServer.PASSWORD, true);
        App.getSubsonicClient(true);
        Taps.tap(sheet, main.getString(R.string.star_song));
        // The star that could not be sent is kept locally as exactly one entry, marked to be
        // starred.
        waitFor(() -> favorites.getFavorites().size() == 1);
        Favorite kept = favorites.getFavorites().get(0);
        assertEquals(gale, kept.getSongId());
        assertTrue(kept.getToStar());

        // The server again: the library, opened anew, sends the star.
        SubsonicServer.login(true);
        // Going back reopens the library, and its load sends the kept star.
        main.navController.popBackStack();
        // The star counts as sent only once the server holds it and the local entry is gone.
        waitFor(() -> starred().contains(gale) && favorites.getFavorites().isEmpty());
    }

    /** What the server holds starred. */
    private static String starred() {
        // The checked exception is wrapped so this can be called inside a waitFor condition.
        try {
            return SubsonicServer.call("getStarred2").getJSONObject("starred2").toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
