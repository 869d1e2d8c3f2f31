/*
 * Taps rows of the library, the playlists dialog and the podcasts screen under Robolectric, and
 * after each tap checks three things: where the navigation controller went, the Bundle handed to
 * the new screen (read through Taps.arguments), and the titles it lists. Each screen is left with
 * popBackStack, so the next tap starts from the library. The second test sets up a playlist and a
 * podcast channel on the server before the activity is built. feed writes the channel's feed with
 * enclosures pointing at the test server's song streams, so an episode can actually play.
 */
package com.branelia.tempo.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.media3.common.MediaMetadata;
import androidx.media3.exoplayer.ExoPlayer;

import com.branelia.tempo.MediaServiceBinding;
import com.branelia.tempo.R;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.subsonic.models.AlbumID3;
import com.branelia.tempo.subsonic.models.ArtistID3;
import com.branelia.tempo.subsonic.models.Genre;
import com.branelia.tempo.subsonic.models.Playlist;
import com.branelia.tempo.subsonic.models.PodcastChannel;
import com.branelia.tempo.ui.activity.MainActivity;
import com.branelia.tempo.util.MediaMapper;

import dialogs.PlaylistDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A tap on an album, an artist, a genre, a year, a playlist or a podcast channel opens its
 * screen with the Bundle that ClickDispatcher builds, and the screen shows its items (a playlist's
 * as cached when the server has them no more); the year screen's back button goes up; an episode's
 * tap plays it. (A server's tap is LoginTest's.)
 */
@RunWith(RobolectricTestRunner.class)
public class ListTapTest {
    /**
     * Binds the media service around each test.
     */
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    @Test
    public void theLibrarysTapsOpenTheirScreens() throws Exception {
        SubsonicServer.login(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();

        // A tap by text anywhere on screen; "First Light" is an album, and its screen gets the
        // AlbumID3 under ALBUM_OBJECT.
        Taps.tap(screen, "First Light");
        assertEquals("First Light", Taps.arguments(main).<AlbumID3>getParcelable("ALBUM_OBJECT").getName());
        Taps.showsTitles(screen, R.id.list_items, "Morning", "Noon", "Evening");
        main.navController.popBackStack();

        Taps.tap(screen, R.id.library_artists, "Bo Reed");
        assertEquals(R.id.artistPageFragment, main.navController.getCurrentDestination().getId());
        assertEquals("Bo Reed", Taps.arguments(main).<ArtistID3>getParcelable("ARTIST_OBJECT").getName());
        Taps.showsTitles(screen, R.id.artist_albums, "Low Tide");
        main.navController.popBackStack();

        Taps.tap(screen, "Rock");
        // The genre bundle holds the key MEDIA_BY_GENRE with that same string as its value, beside
        // the Genre under GENRE_OBJECT.
        assertEquals("MEDIA_BY_GENRE", Taps.arguments(main).getString("MEDIA_BY_GENRE"));
        assertEquals("Rock", Taps.arguments(main).<Genre>getParcelable("GENRE_OBJECT").getGenre());
        Taps.showsTitles(screen, R.id.list_items, "Granite");
        main.navController.popBackStack();

        Taps.tap(screen, "2004");
        assertEquals(R.id.filterFragment, main.navController.getCurrentDestination().getId());
        // The year travels as an int under year_object, not as a string.
        assertEquals(2004, Taps.arguments(main).getInt("year_object"));
        Taps.showsTitles(screen, R.id.list_items, "Second Wind");
        // The year screen's back button returns to libraryFragment, not just out of the list.
        Taps.tap(screen, main.getString(R.string.action_back));
        assertEquals(R.id.libraryFragment, main.navController.getCurrentDestination().getId());
    }

    @Test
    public void aPlaylistAndAPodcastChannelOpenWithTheirItems() throws Exception {
        SubsonicServer.login(true);
        // The two songId parameters give the playlist Shore then Granite, the order the list must
        // show.
        SubsonicServer.call("createPlaylist", "name", "Road trip", "songId", SubsonicServer.songId("Shore"), "songId", SubsonicServer.songId("Granite"));
        SubsonicServer.call("createPodcastChannel", "url", feed());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();

        Taps.tap(screen, main.getString(R.string.menu_playlists));
        // The playlist rows are looked up in the dialog's own window, which is outside the
        // activity's view tree.
        Taps.tap(Taps.shown(main, PlaylistDialog.class).getDialog().getWindow().getDecorView(), "Road trip");
        assertEquals(R.id.mediaFragment, main.navController.getCurrentDestination().getId());
        assertEquals("Road trip", Taps.arguments(main).<Playlist>getParcelable("PLAYLIST_OBJECT").getName());
        Taps.showsTitles(screen, R.id.list_items, "Shore", "Granite");
        // The songs the server gave were cached: gone from the server, the playlist shows them.
        SubsonicServer.call("deletePlaylist", "id", Taps.arguments(main).<Playlist>getParcelable("PLAYLIST_OBJECT").getId());
        main.navController.popBackStack();
        Taps.tap(screen, main.getString(R.string.menu_playlists));
        Taps.tap(Taps.shown(main, PlaylistDialog.class).getDialog().getWindow().getDecorView(), "Road trip");
        Taps.showsTitles(screen, R.id.list_items, "Shore", "Granite");
        main.navController.popBackStack();

        Taps.tap(screen, main.getString(R.string.menu_podcasts));
        Taps.tap(screen, "Harbour Talk");
        assertEquals("Harbour Talk", Taps.arguments(main).<PodcastChannel>getParcelable("PODCAST_CHANNEL_OBJECT").getTitle());
        Taps.showsTitles(screen, R.id.list_items, "Tides", "Gulls");
        // An episode's tap has the now-playing screen play it: the server's download of its enclosure.
        Taps.tap(screen, "Gulls");
        ExoPlayer player = mediaService.service().player;
        // A position past 500 ms shows the episode's stream is actually playing, not only queued.
        SubsonicServer.waitFor(() -> player.getCurrentMediaItem() != null && player.getCurrentPosition() > 500);
        assertEquals(R.id.playerFragment, main.navController.getCurrentDestination().getId());
        assertEquals("Gulls", player.getMediaMetadata().title.toString());
        // mediaType is read as an Integer and cast to int so the two values compare as numbers.
        assertEquals(MediaMetadata.MEDIA_TYPE_PODCAST_EPISODE, (int) player.getMediaMetadata().mediaType);
    }

    /**
     * The podcast feed src/test/resources/feed.xml, written to target/feed.xml with each enclosure's
     * url, a song's title in braces, made the test server's stream of that song; its address.
     */
    public static String feed() throws IOException, JSONException {
        // Matches each {word} placeholder in the feed; group 1 is the song title whose id is
        // looked up.
        Matcher song = Pattern.compile("\\{(\\w+)}").matcher(Files.readString(Paths.get("src/test/resources/feed.xml")));
        StringBuilder feed = new StringBuilder();
        while (song.find()) {
            // Ampersands become &amp; because the URI goes into XML; quoteReplacement keeps any $
            // or backslash in it from being read as a group reference.
            song.appendReplacement(feed, Matcher.quoteReplacement(MediaMapper.streamUri(SubsonicServer.songId(song.group(1))).toString().replace("&", "&amp;")));
        }
        Path written = Paths.get("target/feed.xml");
        // appendTail adds the text after the last placeholder; with no placeholders the feed is
        // written unchanged.
        Files.writeString(written, song.appendTail(feed));
        return written.toUri().toString();
    }
}
