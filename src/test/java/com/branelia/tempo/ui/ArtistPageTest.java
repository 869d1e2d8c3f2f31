/*
 * Opens an artist's page from the library's artist list in MainActivity and checks the page's
 * views before and after its data arrives, using the Taps helpers to tap and to check listed
 * titles.
 */
package com.branelia.tempo.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.branelia.tempo.MediaServiceBinding;
import com.branelia.tempo.R;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An artist's page shows its progress bar while it loads, then the artist, its albums and their songs. */
@RunWith(RobolectricTestRunner.class)
public class ArtistPageTest {
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    @Test
    public void theArtistPageShowsItsAlbumsAndSongsOnceLoaded() throws Exception {
        SubsonicServer.login(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        Taps.tap(screen, R.id.library_artists, "Ada Lark");
        // Right after the tap, before any answer arrives, the progress bar shows and the content
        // stays hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.artist_page_progress).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.artist_page_content).getVisibility());

        Taps.showsTitles(screen, R.id.artist_songs, "Morning", "Noon", "Evening", "Breeze", "Gale");
        Taps.showsTitles(screen, R.id.artist_albums, "First Light", "Second Wind");
        // Once both lists show their titles, the two states have swapped, the bio section shows
        // and the empty view stays gone.
        assertEquals(View.GONE, screen.findViewById(R.id.artist_page_progress).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.artist_page_content).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.artist_bio_sector).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.artist_page_empty).getVisibility());
        // Ada Lark's two albums read as "2 albums".
        assertEquals("2 albums", ((TextView) screen.findViewById(R.id.artist_album_count)).getText().toString());
    }
}
