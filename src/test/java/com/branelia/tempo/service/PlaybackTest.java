/*
 * Plays songs from the test server through the bound media service's ExoPlayer and checks the
 * player's state. setUp logs in and keeps that player. Tests start playback either by navigating
 * MainActivity to the player fragment with song arguments, or through a MediaController from
 * controller() and PlaybackFlags. album() looks songs up over plain HTTP and through the app's
 * client, and serverQueue() reads the play queue the server stores; every wait goes through
 * waitFor, which runs the main looper while polling.
 */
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
import android.os.Looper;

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
import com.branelia.tempo.ui.activity.MainActivity;
import com.branelia.tempo.util.MediaMapper;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The playback service plays what the app asks, from the test server. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    /**
     * The service's player, read once in setUp; after mediaService.restart() the test reads the
     * new one instead.
     */
    private ExoPlayer player;

    @Before
    public void setUp() {
        SubsonicServer.login(true);
        player = mediaService.service().player;
    }

    @Test
    public void instantMixOfASongPlaysOnceItsSongsLoad() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle args = new Bundle();
        // TRACK_OBJECT carries a single song, the second of the album that holds "Noon".
        args.putParcelable("TRACK_OBJECT", album("Noon").get(1));
        activity.navController.navigate(R.id.playerFragment, args);
        // More than one item means the mix's songs have loaded; none of them is "Noon", and
        // playback starts from the first.
        waitFor(() -> player.isPlaying() && player.getMediaItemCount() > 1);
        for (int i = 0; i < player.getMediaItemCount(); i++) {
            assertTrue(!"Noon".equals(player.getMediaItemAt(i).mediaMetadata.title.toString()));
        }
        assertEquals(0, player.getCurrentMediaItemIndex());
    }

    @Test
    public void queueIsSavedWhereItPausedAndRestoredWhenTheServiceStartsAgain() throws Exception {
        // Songs that don't end during a check.
        SubsonicServer.addSongs("Rest Player", "Rest Play", 3, 30);
        // The added songs are removed in finally even when an assertion fails.
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ArrayList<Child> songs = album("Rest Play 0001");
            Bundle args = new Bundle();
            args.putParcelableArrayList("TRACKS_OBJECT", songs);
            // ITEM_POSITION 1 starts the three-song queue at its second song.
            args.putInt("ITEM_POSITION", 1);
            activity.navController.navigate(R.id.playerFragment, args);
            // Waiting for 300 ms of play makes the paused position nonzero, so the restore below
            // shows that the position was kept.
            waitFor(() -> player.isPlaying() && player.getCurrentPosition() >= 300);
            assertEquals("Rest Play 0002", player.getMediaMetadata().title.toString());
            assertEquals(3, player.getMediaItemCount());
            player.pause();
            long paused = player.getCurrentPosition();
            // The stored queue keeps where it paused, and so does the server.
            waitFor(() -> new SongQueueRepository().getLastPlayedIndex() == 1 && new SongQueueRepository().getLastPlayedPosition() == paused);
            // serverQueue() gives an empty object until the server holds a queue, and optLong then
            // reads 0, so the wait keeps polling.
            waitFor(() -> serverQueue().optLong("position") == paused);
            assertEquals(songs.get(1).getId(), serverQueue().getString("current"));
            // Entries come back in queue order and must match the album's songs one by one.
            JSONArray entries = serverQueue().getJSONArray("entry");
            assertEquals(songs.size(), entries.length());
            for (int i = 0; i < songs.size(); i++) {
                assertEquals(songs.get(i).getId(), entries.getJSONObject(i).getString("id"));
            }

            // The service ends, and the app is opened again in the same process.
            mediaService.restart();
            ExoPlayer restarted = mediaService.service().player;
            // MainActivity is opened again before the wait for the restored queue.
            Robolectric.buildActivity(MainActivity.class).setup();
            waitFor(() -> restarted.getMediaItemCount() == 3);
            assertEquals(1, restarted.getCurrentMediaItemIndex());
            assertEquals(paused, restarted.getCurrentPosition());
            assertEquals("Rest Play 0002", restarted.getMediaMetadata().title.toString());
            // The restored queue is paused, as it was when saved.
            assertFalse(restarted.getPlayWhenReady());
        } finally {
            SubsonicServer.removeSongs("Rest Player");
        }
    }

    @Test
    public void replayGainOfTheTrackSetsTheVolume() throws Exception {
        ListenableFuture<MediaController> controller = controller();
        // Harbour's tags: track gain -6 dB, track peak 0.5.
        List<Child> songs = album("Harbour");
        // Queues only the album's second song, starting at index 0.
        PlaybackFlags.startQueue(controller, songs.subList(1, 2), 0);
        // 0.501 is 10^(-6/20), the linear factor for -6 dB; the check allows 0.01 either way.
        waitFor(() -> Math.abs(player.getVolume() - 0.501f) < 0.01f);
        MediaController.releaseFuture(controller);
    }

    @Test
    public void streamThatFailedIsPreparedAgainWhenTheNetworkSwitches() throws Exception {
        ListenableFuture<MediaController> controller = controller();
        // An id the server lacks makes the stream fail, which gives a player error to recover
        // from.
        PlaybackFlags.playMediaItem(controller, androidx.media3.common.MediaItem.fromUri(MediaMapper.streamUri("no-such-song")));
        waitFor(() -> player.getPlayerError() != null);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            // Of the registered callbacks, only the app's NetworkMonitor gets the change.
            if (callback instanceof NetworkMonitor) {
                NetworkCapabilities switched = ShadowNetworkCapabilities.newInstance();
                // The new capabilities always differ from the monitor's onWifi: WiFi is added only
                // while it is off, otherwise no transport is set.
                if (!((NetworkMonitor) callback).onWifi) {
                    shadowOf(switched).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
                }
                callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), switched);
            }
        }
        // Idling runs what the callback posted, after which the error must be cleared and the
        // player preparing again, in buffering.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, player.getPlayerError());
        assertEquals(Player.STATE_BUFFERING, player.getPlaybackState());
        MediaController.releaseFuture(controller);
    }

    /** The songs of the album that holds the song with this title, from the server. */
    public static ArrayList<Child> album(String title) throws Exception {
        // search3 over plain HTTP gives the first matching song's albumId; getAlbum through the
        // app's client then returns the songs as Child, the type the player arguments take.
        String albumId = SubsonicServer.call("search3", "query", title).getJSONObject("searchResult3").getJSONArray("song").getJSONObject(0).getString("albumId");
        return new ArrayList<>(App.getSubsonicClient(false).getBrowsingClient().getAlbum(albumId).execute().body().getSubsonicResponse().getAlbum().getSongs());
    }

    /** The play queue the server keeps (empty while it keeps none). */
    private static JSONObject serverQueue() {
        try {
            // optJSONObject gives null when the answer has no playQueue.
            JSONObject queue = SubsonicServer.call("getPlayQueue").optJSONObject("playQueue");
            return queue != null ? queue : new JSONObject();
        } catch (Exception e) {
            // Rethrown unchecked because it is called from BooleanSupplier lambdas, which cannot
            // throw checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    private static ListenableFuture<MediaController> controller() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // Returns the future, not the controller, because PlaybackFlags and releaseFuture take the
        // future.
        ListenableFuture<MediaController> future = new MediaController.Builder(context, new SessionToken(context, new ComponentName(context, MediaService.class))).buildAsync();
        waitFor(future::isDone);
        return future;
    }
}
