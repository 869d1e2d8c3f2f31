package com.branelia.tempo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J26: a tap on a song of the artist page plays it on the now-playing screen, which shows its title,
 * artist and album, sets the player's shuffle and repeat modes as they were saved, moves its seek
 * bar each second, plays the queue's row that is tapped and pauses the song playing when its row is
 * tapped, and starts the sleep timer from its button; the main screen's bar tells what plays.
 */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    @Test
    public void theNowPlayingScreenShowsAndControlsWhatPlays() throws Exception {
        SubsonicServer.login(true);
        SubsonicServer.addSongs("Long Player", "Long Play", 2, 4);
        try {
            App.getPreferences().edit().putBoolean("shuffle_mode", true).putInt("repeat_mode", Player.REPEAT_MODE_ALL).commit();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View screen = main.getWindow().getDecorView();
            ExoPlayer player = mediaService.service().player;

            Taps.tap(screen, R.id.library_artists, "Long Player");
            Taps.tap(screen, R.id.artist_songs, "Long Play 0001");
            SubsonicServer.waitFor(() -> player.isPlaying() && "Long Play 0001".equals(text(screen, R.id.player_title)));
            assertEquals("Long Player", text(screen, R.id.player_artist));
            assertEquals("Long Play", text(screen, R.id.player_album));
            assertTrue(player.getShuffleModeEnabled());
            assertEquals(Player.REPEAT_MODE_ALL, player.getRepeatMode());
            // A change made on the controls is kept for the next time.
            screen.findViewById(androidx.media3.ui.R.id.exo_shuffle).performClick();
            SubsonicServer.waitFor(() -> !player.getShuffleModeEnabled());
            assertFalse(App.getPreferences().getBoolean("shuffle_mode", true));

            // The seek bar tells the seconds played, and moves on each second.
            SeekBar seekBar = screen.findViewById(R.id.player_seek_bar);
            SubsonicServer.waitFor(() -> player.getCurrentPosition() >= 1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            int played = seekBar.getProgress();
            SubsonicServer.waitFor(() -> player.getCurrentPosition() >= (played + 1) * 1000L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(seekBar.getProgress() > played);

            Taps.tap(screen, R.id.player_queue, "Long Play 0002");
            SubsonicServer.waitFor(() -> "Long Play 0002".equals(text(screen, R.id.player_title)) && player.isPlaying());
            Taps.tap(screen, R.id.player_queue, "\u25B6 Long Play 0002");
            SubsonicServer.waitFor(() -> !player.getPlayWhenReady());
            assertEquals("Long Play 0002", player.getCurrentMediaItem().mediaMetadata.title.toString());

            Taps.tap(screen, main.getString(R.string.player_sleep_timer));
            ShutdownTimer timer = ShutdownTimer.getInstance();
            assertTrue(timer.active);
            assertEquals(30 * 60, Math.round((timer.deadlineMillis - System.currentTimeMillis()) / 1000.0));
            assertTrue(text(screen, R.id.player_timer_button).startsWith(main.getString(R.string.player_sleep_timer_left, "")));

            main.navController.popBackStack();
            Taps.tap(screen, main.getString(R.string.now_playing, "Long Play 0002", "Long Player"));
            assertEquals(R.id.playerFragment, main.navController.getCurrentDestination().getId());
        } finally {
            ShutdownTimer.getInstance().cancel();
            SubsonicServer.removeSongs("Long Player");
        }
    }

    @Test
    public void atTheSleepTimersDeadlineTheMusicFadesOutAndStops() throws Exception {
        SubsonicServer.login(true);
        App.getPreferences().edit().putInt("repeat_mode", Player.REPEAT_MODE_ALL).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        ExoPlayer player = mediaService.service().player;
        Taps.tap(screen, R.id.library_artists, "Bo Reed");
        Taps.tap(screen, R.id.artist_songs, "Shore");
        SubsonicServer.waitFor(player::isPlaying);
        Taps.tap(screen, main.getString(R.string.player_sleep_timer));

        // The deadline comes (the timer counts in wall-clock time).
        ShutdownTimer.getInstance().deadlineMillis = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(ShutdownTimer.getInstance().active);
        assertEquals(main.getString(R.string.player_sleep_timer), text(screen, R.id.player_timer_button));
        assertTrue(player.getVolume() > 0f && player.getVolume() < 1f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertEquals(1f, player.getVolume(), 0f);
        assertTrue(VolumeManager.getInstance().isDucking());
    }

    private static String text(View screen, int id) {
        Taps.layout(screen);
        TextView view = screen.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
