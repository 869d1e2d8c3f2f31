/*
 * Uses the app's LiveData loaders to load an album list, one song, the starred songs, an instant
 * mix and a music directory from the shared test server. It waits until every loader has a value
 * and then checks each against the server's library. A song is starred first so that the starred
 * list has something in it, and it is unstarred in finally.
 */
package com.branelia.tempo.server;

import static com.branelia.tempo.server.SubsonicServer.call;
import static com.branelia.tempo.server.SubsonicServer.songId;
import static com.branelia.tempo.server.SubsonicServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import app.database.ops.PlaybackHelper;
import app.ui.shape.DateConverter;

import com.branelia.tempo.App;
import com.branelia.tempo.subsonic.models.AlbumID3;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.Directory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Album lists, a song, starred songs, an instant mix and a music directory from the server. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    @Test
    public void listsSongMixAndDirectoryHoldWhatTheServerHas() throws Exception {
        SubsonicServer.login(true);
        String granite = songId("Granite");
        call("star", "id", granite);
        try {
            listsHoldWhatTheServerHas();
        } finally {
            // The other tests share the server.
            call("unstar", "id", granite);
        }
    }

    private static void listsHoldWhatTheServerHas() throws Exception {
        String noon = songId("Noon");
        // A song's parent is the id of the folder that holds it, and that id is what
        // fetchMusicDirectory takes.
        String albumFolder = call("getSong", "id", noon).getJSONObject("song").getString("parent");

        MutableLiveData albums = PlaybackHelper.loadAlbumsLiveData(5, 10, 0); // alphabeticalByName
        MutableLiveData song = PlaybackHelper.loadSongLiveData(noon);
        MutableLiveData starred = PlaybackHelper.loadStarredSongsLiveData(10, false);
        PlaybackHelper songs = new PlaybackHelper(App.getSubsonicClient(false).getBrowsingClient(), null);
        // Asks for four similar songs, and the wait below expects exactly four.
        MutableLiveData mix = songs.getSimilarSongsLiveData(noon, 0, 4);
        MutableLiveData directory = DateConverter.fetchMusicDirectory(albumFolder);
        // Waiting only for non-null values is not enough here: the starred list has to be
        // non-empty and the mix has to hold exactly four songs.
        waitFor(() -> albums.getValue() != null && song.getValue() != null && !((List) starred.getValue()).isEmpty()
                && ((List) mix.getValue()).size() == 4 && directory.getValue() != null);

        List<String> albumNames = new ArrayList<>();
        for (Object album : (List) albums.getValue()) {
            albumNames.add(((AlbumID3) album).getName());
        }
        // containsAll checks only four known albums, so other albums on the shared server don't
        // break the test.
        assertTrue(albumNames.containsAll(Arrays.asList("First Light", "Low Tide", "Second Wind", "Stone Path")));
        assertEquals("Noon", ((Child) song.getValue()).getTitle());
        assertTrue(titles((List) starred.getValue()).contains("Granite"));
        // The other songs of the artist come first.
        for (Object similar : (List) mix.getValue()) {
            assertEquals("Ada Lark", ((Child) similar).getArtist());
        }
        // The mix leaves out the song it was built from.
        assertTrue(!titles((List) mix.getValue()).contains("Noon"));
        // The folder's songs have to come back in this order.
        assertEquals(Arrays.asList("Morning", "Noon", "Evening"), titles(((Directory) directory.getValue()).getChildren()));
    }

    private static List<String> titles(List songs) {
        List<String> titles = new ArrayList<>();
        for (Object song : songs) {
            titles.add(((Child) song).getTitle());
        }
        return titles;
    }
}
