/*
 * Checks the radio screen end to end. The test adds one station on the shared test server, using a
 * library song's stream address as its stream, then opens the radio menu. It expects that station
 * alone both in the list and in the station cache repository. A tap on the station must start the
 * service's player, move navigation to the player screen and put the station's name into the media
 * metadata. The finally block deletes every station on the server, whether the checks pass or
 * fail.
 */
package com.branelia.tempo.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.branelia.tempo.MediaServiceBinding;
import com.branelia.tempo.R;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.subsonic.models.InternetRadioStation;
import com.branelia.tempo.ui.activity.MainActivity;
import com.branelia.tempo.util.MediaMapper;

import java.util.stream.Collectors;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import repository.RadioStationCacheRepository;

/** From a user's side: the radio screen lists the server's stations, keeps them, and a tap plays one. */
@RunWith(RobolectricTestRunner.class)
public class RadioTest {
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    @Test
    public void theServersStationsAreKeptAndATapPlaysOne() throws Exception {
        SubsonicServer.login(true);
        // The stream points at a song the server holds, so the player has audio it can start.
        SubsonicServer.call("createInternetRadioStation", "name", "Test FM", "streamUrl", MediaMapper.streamUri(SubsonicServer.songId("Gale")).toString());
        try {
            listAndPlay();
        } finally {
            // The other tests share the server: the station goes again (the list showed it alone).
            JSONArray stations = SubsonicServer.call("getInternetRadioStations").getJSONObject("internetRadioStations").getJSONArray("internetRadioStation");
            for (int i = 0; i < stations.length(); i++) {
                SubsonicServer.call("deleteInternetRadioStation", "id", stations.getJSONObject(i).getString("id"));
            }
        }
    }

    private void listAndPlay() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        // This is the bound service's player, the same instance that the tap on the station
        // drives.
        ExoPlayer player = mediaService.service().player;

        Taps.tap(screen, main.getString(R.string.menu_radio));
        Taps.showsTitles(screen, R.id.list_items, "Test FM");
        // The names are compared as one list string, so an extra or duplicated station, such as
        // [Test FM, Test FM], fails the wait.
        SubsonicServer.waitFor(() -> new RadioStationCacheRepository().getStations().stream().map(InternetRadioStation::getName)
                .collect(Collectors.toList()).toString().equals("[Test FM]"));
        Taps.tap(screen, R.id.list_items, "Test FM");
        // Playback starts asynchronously after the tap, so the test waits for both a current item
        // and the playing state.
        SubsonicServer.waitFor(() -> player.isPlaying() && player.getCurrentMediaItem() != null);
        assertEquals(R.id.playerFragment, main.navController.getCurrentDestination().getId());
        // The title comes from the station's name, as mapped into the item's metadata.
        assertEquals("Test FM", player.getMediaMetadata().title.toString());
    }
}
