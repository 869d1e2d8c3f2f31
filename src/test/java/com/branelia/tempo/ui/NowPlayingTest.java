package com.branelia.tempo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.branelia.tempo.App;
import com.branelia.tempo.MediaServiceBinding;
import com.branelia.tempo.R;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.ui.activity.MainActivity;
import com.branelia.tempo.util.ShutdownTimer;
import com.branelia.tempo.util.VolumeManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A tap on a song of the artist page plays it on the now-playing screen, which shows its title,
 * artist and album, sets the player's shuffle and repeat modes as they were saved, moves its seek
 * bar each second, plays the queue's row that is tapped and pauses the song playing when its row is
 * tapped, and starts the sleep timer from its button, which fades the music out at its deadline
 * (or pauses it, once the screen is left); the main screen's bar tells what plays.
 */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    @Test
    public void theNowPlayingScreenShowsAndControlsWhatPlays() throws Exception {
        SubsonicServer.login(true);
        // Songs that don't end during a check.
        SubsonicServer.addSongs("Long Player", "Long Play", 2, 30);
        try {
            // Committed synchronously before the activity starts, so the player reads these modes
            // on start.
            App.getPreferences().edit().putBoolean("shuffle_mode", true).putInt("repeat_mode", Player.REPEAT_MODE_ALL).commit();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View screen = main.getWindow().getDecorView();
            ExoPlayer player = mediaService.service().player;

            Taps.tap(screen, R.id.library_artists, "Long Player");
            Taps.tap(screen, R.id.artist_songs, "Long Play 0001");
            // Waits on both playing and the title, since the screen can show the title before
            // playback starts.
            SubsonicServer.waitFor(() -> player.isPlaying() && "Long Play 0001".equals(text(screen, R.id.player_title)));
            assertEquals("Long Player", text(screen, R.id.player_artist));
            assertEquals("Long Play", text(screen, R.id.player_album));
            assertTrue(player.getShuffleModeEnabled());
            assertEquals(Player.REPEAT_MODE_ALL, player.getRepeatMode());
            // A change made on the controls is kept for the next time.
            screen.findViewById(androidx.media3.ui.R.id.exo_shuffle).performClick();
            SubsonicServer.waitFor(() -> !player.getShuffleModeEnabled());
            // Default true: the check passes only when false was saved.
            assertFalse(App.getPreferences().getBoolean("shuffle_mode", true));

            // The seek bar tells the seconds played, and moves on each second.
            SeekBar seekBar = screen.findViewById(R.id.player_seek_bar);
            // Waits for a full second played, then for a later, strictly greater progress.
            SubsonicServer.waitFor(() -> seekBar.getProgress() >= 1);
            int played = seekBar.getProgress();
            SubsonicServer.waitFor(() -> seekBar.getProgress() > played);

            Taps.tap(screen, R.id.player_queue, "Long Play 0002");
            SubsonicServer.waitFor(() -> "Long Play 0002".equals(text(screen, R.id.player_title)) && player.isPlaying());
            Taps.tap(screen, R.id.player_queue, "\u25B6 Long Play 0002");
            // Paused, not changed: playWhenReady drops while the same song stays current.
            SubsonicServer.waitFor(() -> !player.getPlayWhenReady());
            assertEquals("Long Play 0002", player.getCurrentMediaItem().mediaMetadata.title.toString());

            main.navController.popBackStack();
            // The main screen's bar shows title and artist through the now_playing string, and a
            // tap opens the player.
            Taps.tap(screen, main.getString(R.string.now_playing, "Long Play 0002", "Long Player"));
            assertEquals(R.id.playerFragment, main.navController.getCurrentDestination().getId());
        } finally {
            // Removes the added songs even when a check fails.
            SubsonicServer.removeSongs("Long Player");
        }
    }

    @Test
    public void atTheSleepTimersDeadlineTheMusicFadesOutAndStops() throws Exception {
        SubsonicServer.login(true);
        // A song that doesn't end while the music fades out.
        SubsonicServer.addSongs("Long Player", "Long Play", 1, 30);
        ShutdownTimer timer = ShutdownTimer.getInstance();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View screen = main.getWindow().getDecorView();
            ExoPlayer player = mediaService.service().player;
            Taps.tap(screen, R.id.library_artists, "Long Player");
            Taps.tap(screen, R.id.artist_songs, "Long Play 0001");
            SubsonicServer.waitFor(player::isPlaying);
            // Read before the tap, so the deadline is bounded: tapped + 30 min <= deadline <= now
            // + 30 min.
            long tapped = System.currentTimeMillis();
            Taps.tap(screen, main.getString(R.string.player_sleep_timer));
            assertTrue(timer.active);
            // Half an hour from the tap.
            assertTrue(timer.deadlineMillis >= tapped + 30 * 60 * 1000L && timer.deadlineMillis <= System.currentTimeMillis() + 30 * 60 * 1000L);
            // Formatting with an empty argument gives the countdown label's fixed prefix.
            assertTrue(text(screen, R.id.player_timer_button).startsWith(main.getString(R.string.player_sleep_timer_left, "")));

            // The deadline comes (the timer counts in wall-clock time): the music fades out as it
            // plays on, and stops once the fade ends.
            timer.deadlineMillis = System.currentTimeMillis();
            // The deadline is moved to now to skip the half-hour wait; a volume below half shows
            // the fade is under way.
            SubsonicServer.waitFor(() -> player.getVolume() < 0.5f);
            // Once the deadline passes the timer is off and the button shows its plain label
            // again.
            assertFalse(timer.active);
            assertEquals(main.getString(R.string.player_sleep_timer), text(screen, R.id.player_timer_button));
            // Mid-fade the music still plays and is still audible.
            assertTrue(player.isPlaying() && player.getVolume() > 0f);
            // STATE_IDLE means the player stopped once the fade ended.
            SubsonicServer.waitFor(() -> player.getPlaybackState() == Player.STATE_IDLE);
            assertFalse(player.isPlaying());
            assertTrue(VolumeManager.getInstance().isDucking());
            // The volume is set back for the next song.
            SubsonicServer.waitFor(() -> player.getVolume() == 1f);

            // With the now-playing screen left, nothing fades the music out: the deadline pauses it.
            main.navController.popBackStack();
            // Popping the player returns to the artist page, whose song row is tapped again.
            Taps.tap(screen, R.id.artist_songs, "Long Play 0001");
            SubsonicServer.waitFor(player::isPlaying);
            Taps.tap(screen, main.getString(R.string.player_sleep_timer));
            main.navController.popBackStack();
            timer.deadlineMillis = System.currentTimeMillis();
            SubsonicServer.waitFor(() -> !player.getPlayWhenReady());
            // Paused at full volume: with the screen left, no fade ran.
            assertEquals(1f, player.getVolume(), 0f);
        } finally {
            // Cancelled even when a check fails, so the timer cannot fire during a later test.
            timer.cancel();
            SubsonicServer.removeSongs("Long Player");
        }
    }

    private static String text(View screen, int id) {
        Taps.layout(screen);
        TextView view = screen.findViewById(id);
        // Null when the screen has no view with this id.
        return view == null ? null : view.getText().toString();
    }
}
