package com.branelia.tempo.service;

import static com.branelia.tempo.server.SubsonicServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;

import app.database.ops.SongQueueRepository;
import app.media.NetworkMonitor;
import app.media.PlaybackFlags;

import com.branelia.tempo.App;
import com.branelia.tempo.MediaServiceBinding;
import com.branelia.tempo.R;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.InternetRadioStation;
import com.branelia.tempo.subsonic.models.PodcastEpisode;
import com.branelia.tempo.ui.activity.MainActivity;
import com.branelia.tempo.ui.fragment.PlayerControllerFragment;
import com.branelia.tempo.util.MediaMapper;
import com.branelia.tempo.util.ShutdownTimer;
import com.branelia.tempo.util.VolumeManager;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import media.ActionRunnable;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** J21: the playback service plays what the app asks, from the test server. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    private ExoPlayer player;

    @Before
    public void setUp() {
        SubsonicServer.login(true);
        PlaybackFlags.playRequested.set(false);
        ShutdownTimer.getInstance().listener = null;
        player = mediaService.service().player;
    }

    @Test
    public void songFromTheServerPlaysAndItsPositionAdvances() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putParcelableArrayList("TRACKS_OBJECT", album("Noon"));
        args.putInt("ITEM_POSITION", 1);
        activity.navController.navigate(R.id.playerFragment, args);

        waitFor(() -> player.getPlaybackState() == Player.STATE_READY && player.isPlaying());
        assertEquals("Noon", player.getMediaMetadata().title.toString());
        assertEquals(3, player.getMediaItemCount());
        long start = player.getCurrentPosition();
        waitFor(() -> player.getCurrentPosition() >= start + 300);
        // What plays became the stored queue.
        assertEquals(3, new SongQueueRepository().getMedia().size());
    }

    @Test
    public void instantMixOfASongPlaysOnceItsSongsLoad() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putParcelable("TRACK_OBJECT", album("Noon").get(1));
        activity.navController.navigate(R.id.playerFragment, args);
        waitFor(() -> player.isPlaying() && player.getMediaItemCount() > 1);
        for (int i = 0; i < player.getMediaItemCount(); i++) {
            assertTrue(!"Noon".equals(player.getMediaItemAt(i).mediaMetadata.title.toString()));
        }
        assertEquals(0, player.getCurrentMediaItemIndex());
    }

    @Test
    public void podcastEpisodeAndRadioStationPlay() throws Exception {
        ListenableFuture<MediaController> controller = controller();
        PodcastEpisode episode = new Gson().fromJson("{\"id\":\"episode-1\",\"streamId\":\"" + SubsonicServer.songId("Shore")
                + "\",\"title\":\"First episode\"}", PodcastEpisode.class);
        PlaybackFlags.playPodcastEpisode(controller, episode);
        waitFor(() -> "episode-1".equals(mediaId()) && player.isPlaying());
        assertEquals(MediaMetadata.MEDIA_TYPE_PODCAST_EPISODE, (int) player.getMediaMetadata().mediaType);
        assertTrue(PlaybackFlags.playRequested.get());

        InternetRadioStation station = new InternetRadioStation("station-1", "Test FM",
                MediaMapper.streamUri(SubsonicServer.songId("Gale")).toString(), null);
        PlaybackFlags.playRadioStation(controller, station);
        waitFor(() -> "station-1".equals(mediaId()) && player.isPlaying());
        assertEquals("Test FM", player.getMediaMetadata().title.toString());
        MediaController.releaseFuture(controller);
    }

    @Test
    public void savedQueueIsRestoredAtStartWhereItPausedWithoutPlaying() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putParcelableArrayList("TRACKS_OBJECT", album("Noon"));
        args.putInt("ITEM_POSITION", 2);
        activity.navController.navigate(R.id.playerFragment, args);
        waitFor(() -> player.isPlaying() && player.getCurrentPosition() >= 300);
        player.pause();
        long paused = player.getCurrentPosition();
        waitFor(() -> new SongQueueRepository().getLastPlayedIndex() == 2 && new SongQueueRepository().getLastPlayedPosition() == paused);

        // The app starts again, with nothing in the player.
        player.clearMediaItems();
        PlaybackFlags.playRequested.set(false);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> player.getMediaItemCount() == 3);
        assertEquals(2, player.getCurrentMediaItemIndex());
        assertEquals(paused, player.getCurrentPosition());
        assertEquals("Evening", player.getMediaMetadata().title.toString());
        assertFalse(player.getPlayWhenReady());
    }

    @Test
    public void queueIsSavedOnTheServerWherePlayingStopped() throws Exception {
        ListenableFuture<MediaController> controller = controller();
        List<Child> songs = album("Noon");
        PlaybackFlags.startQueue(controller, songs, 1);
        waitFor(() -> player.isPlaying() && player.getCurrentPosition() >= 300);
        player.pause();
        long paused = player.getCurrentPosition();
        waitFor(() -> serverQueue().optLong("position") == paused);
        assertEquals(songs.get(1).getId(), serverQueue().getString("current"));
        assertEquals(songs.size(), serverQueue().getJSONArray("entry").length());
        MediaController.releaseFuture(controller);
    }

    @Test
    public void fadeOutLowersTheVolumeThenStops() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putParcelableArrayList("TRACKS_OBJECT", album("Breeze"));
        activity.navController.navigate(R.id.playerFragment, args);
        PlayerControllerFragment controls = controls(activity);
        waitFor(() -> controls.isReady() && player.isPlaying());
        MediaController controller = controls.controllerFuture.get();

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ActionRunnable(controls, controller, new float[] {1.0f}, handler, 5));
        waitFor(() -> player.getVolume() < 0.9f);
        assertTrue(player.isPlaying());
        waitFor(() -> player.getPlaybackState() == Player.STATE_IDLE);
        assertTrue(VolumeManager.getInstance().isDucking());
        // Once stopped, the volume is set back for the next song.
        waitFor(() -> player.getVolume() == 1.0f);
    }

    @Test
    public void sleepTimerPausesAtItsDeadline() throws Exception {
        ListenableFuture<MediaController> controller = controller();
        PlaybackFlags.startQueue(controller, album("Shore"), 0);
        waitFor(() -> player.isPlaying());
        ShutdownTimer.getInstance().start(400);
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        assertTrue(player.getPlayWhenReady());
        waitFor(() -> !player.getPlayWhenReady());
        assertFalse(ShutdownTimer.getInstance().active);
        MediaController.releaseFuture(controller);
    }

    @Test
    public void replayGainOfTheTrackSetsTheVolume() throws Exception {
        ListenableFuture<MediaController> controller = controller();
        // Harbour's tags: track gain -6 dB, track peak 0.5.
        List<Child> songs = album("Harbour");
        PlaybackFlags.startQueue(controller, songs.subList(1, 2), 0);
        waitFor(() -> Math.abs(player.getVolume() - 0.501f) < 0.01f);
        MediaController.releaseFuture(controller);
    }

    @Test
    public void streamThatFailedIsPreparedAgainWhenTheNetworkSwitches() throws Exception {
        ListenableFuture<MediaController> controller = controller();
        PlaybackFlags.playMediaItem(controller, androidx.media3.common.MediaItem.fromUri(MediaMapper.streamUri("no-such-song")));
        waitFor(() -> player.getPlayerError() != null);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            if (callback instanceof NetworkMonitor) {
                NetworkCapabilities switched = ShadowNetworkCapabilities.newInstance();
                if (!((NetworkMonitor) callback).onWifi) {
                    shadowOf(switched).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
                }
                callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), switched);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, player.getPlayerError());
        assertEquals(Player.STATE_BUFFERING, player.getPlaybackState());
        MediaController.releaseFuture(controller);
    }

    /** The songs of the album that holds the song with this title, from the server. */
    public static ArrayList<Child> album(String title) throws Exception {
        String albumId = SubsonicServer.call("search3", "query", title).getJSONObject("searchResult3").getJSONArray("song").getJSONObject(0).getString("albumId");
        return new ArrayList<>(App.getSubsonicClient(false).getBrowsingClient().D(albumId).execute().body().getSubsonicResponse().getAlbum().getSongs());
    }

    /** The play queue the server keeps (empty while it keeps none). */
    private static JSONObject serverQueue() {
        try {
            JSONObject queue = SubsonicServer.call("getPlayQueue").optJSONObject("playQueue");
            return queue != null ? queue : new JSONObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

        private static ListenableFuture<MediaController> controller() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        ListenableFuture<MediaController> future = new MediaController.Builder(context, new SessionToken(context, new ComponentName(context, MediaService.class))).buildAsync();
        waitFor(future::isDone);
        return future;
    }

    private static PlayerControllerFragment controls(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return (PlayerControllerFragment) screen.getChildFragmentManager().findFragmentById(R.id.player_controller);
    }

    private String mediaId() {
        return player.getCurrentMediaItem() == null ? null : player.getCurrentMediaItem().mediaId;
    }

}
