package com.branelia.tempo.ui;

import static com.branelia.tempo.server.SubsonicServer.waitFor;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.branelia.tempo.MediaServiceBinding;
import com.branelia.tempo.R;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * From a user's side: the playback service records each song that plays (ResultDelivery kind
 * 14), and the library lists them, newest first; a tap plays one again.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    @Test
    public void songsPlayedAreListedOnTheLibraryNewestFirst() throws Exception {
        SubsonicServer.login(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        ExoPlayer player = mediaService.service().player;

        // Breeze plays, then Gale, the artist's next song.
        Taps.tap(screen, R.id.library_artists, "Ada Lark");
        Taps.tap(screen, R.id.artist_songs, "Breeze");
        // Waiting for Gale means Breeze has played and been recorded first.
        waitFor(() -> player.getCurrentMediaItem() != null && "Gale".equals(String.valueOf(player.getMediaMetadata().title)));
        main.navController.navigate(R.id.libraryFragment);
        // Newest first: Gale, played last, heads the list.
        Taps.showsTitles(screen, R.id.library_recent, "Gale", "Breeze");

        Taps.tap(screen, R.id.library_recent, "Breeze");
        // A tap on a recent row plays that song again.
        waitFor(() -> "Breeze".equals(String.valueOf(player.getMediaMetadata().title)));
    }
}
