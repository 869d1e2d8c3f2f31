/*
 * Stars one album and one artist on the test server, then picks positions in two sort spinners,
 * the library's album sort and the artist catalogue's sort. After each pick it waits for the list
 * to show its titles in the expected order. Positions 3 to 5 need creation dates, play dates and
 * play counts that the server's albums lack. For those, the test replaces the view model's album
 * list with three models parsed from JSON before choosing them. The stars are removed in the
 * finally block so the shared server is left as it was.
 */
package com.branelia.tempo.ui;

import android.view.View;
import android.widget.Spinner;

import com.branelia.tempo.MediaServiceBinding;
import com.branelia.tempo.R;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.subsonic.models.AlbumID3;
import com.branelia.tempo.ui.activity.MainActivity;
import com.branelia.tempo.ui.fragment.LibraryFragment;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The album grid and the artist catalogue sort by each of ItemMapper's keys that their orders offer. */
@RunWith(RobolectricTestRunner.class)
public class SortTest {
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    @Test
    public void albumsAndArtistsShowInTheOrderChosen() throws Exception {
        SubsonicServer.login(true);
        JSONObject found = SubsonicServer.call("search3", "query", "Stone Path").getJSONObject("searchResult3");
        String album = found.getJSONArray("album").getJSONObject(0).getString("id");
        String artist = SubsonicServer.call("search3", "query", "Bo Reed").getJSONObject("searchResult3").getJSONArray("artist").getJSONObject(0).getString("id");
        // Starring Stone Path and Bo Reed gives the starred orders an entry to put first.
        SubsonicServer.call("star", "albumId", album, "artistId", artist);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View screen = main.getWindow().getDecorView();
            Spinner albumOrders = main.findViewById(R.id.library_album_sort);
            // Position 0 orders the albums by name, as the four titles show.
            choose(screen, albumOrders, 0, R.id.library_albums, "First Light", "Low Tide", "Second Wind", "Stone Path");
            choose(screen, albumOrders, 1, R.id.library_albums, "First Light", "Second Wind", "Low Tide", "Stone Path");
            choose(screen, albumOrders, 2, R.id.library_albums, "Low Tide", "Second Wind", "First Light", "Stone Path");
            // Position 6 puts the starred Stone Path first and keeps the rest in name order.
            choose(screen, albumOrders, 6, R.id.library_albums, "Stone Path", "First Light", "Low Tide", "Second Wind");
            // Recently added, recently played and most played (the test server's albums come in one scan and
            // have no plays), on albums loaded with such dates and counts: the highest first, a missing value last.
            Taps.shown(main, LibraryFragment.class).libraryViewModel.albums.setValue(Arrays.asList(
                    Taps.model(AlbumID3.CREATOR, "{\"name\":\"A\",\"created\":2000,\"played\":3000,\"playCount\":9}"),
                    Taps.model(AlbumID3.CREATOR, "{\"name\":\"B\",\"created\":4000}"),
                    Taps.model(AlbumID3.CREATOR, "{\"name\":\"C\",\"played\":5000,\"playCount\":5}")));
            // B has the latest created value, 4000, so it comes first, then A at 2000; C has none
            // and goes last.
            choose(screen, albumOrders, 3, R.id.library_albums, "B", "A", "C");
            // By played: C at 5000 comes before A at 3000, and B, with no value, comes last.
            choose(screen, albumOrders, 4, R.id.library_albums, "C", "A", "B");
            // By playCount: A with 9 comes before C with 5, and B, with no count, comes last.
            choose(screen, albumOrders, 5, R.id.library_albums, "A", "C", "B");

            // The artist catalogue uses different list and spinner ids from the library.
            main.navController.navigate(R.id.artistCatalogueFragment);
            Taps.showsTitles(screen, R.id.list_items, "Ada Lark", "Bo Reed", "Cy Moss");
            Spinner artistOrders = main.findViewById(R.id.list_sort);
            // Position 2 lifts the starred Bo Reed above Ada Lark.
            choose(screen, artistOrders, 2, R.id.list_items, "Bo Reed", "Ada Lark", "Cy Moss");
            // Position 1 returns to the name order shown on arrival.
            choose(screen, artistOrders, 1, R.id.list_items, "Ada Lark", "Bo Reed", "Cy Moss");
        } finally {
            // Unstars both ids in one call, so the other tests on the shared server see no
            // leftover stars.
            SubsonicServer.call("unstar", "albumId", album, "artistId", artist);
        }
    }

    /**
     * A selection does not re-sort the list at once, so choose waits on showsTitles, whose layout
     * pass idles the main looper.
     */
    private static void choose(View screen, Spinner orders, int order, int list, String... expected) throws InterruptedException {
        orders.setSelection(order);
        Taps.showsTitles(screen, list, expected);
    }
}
