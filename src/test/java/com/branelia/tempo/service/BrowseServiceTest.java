/*
 * Drives the media library service through a real MediaBrowser against the test server, and checks
 * the loaders' handling of answers directly. The first two tests log in and get a connected
 * browser from browser(). They fetch lists through children(), which asks for up to 1000 items at
 * once, and through get(), which runs the main looper until the result is in and fails the test on
 * any result code but success. The third test needs no browser: it hands made-up Retrofit
 * responses to ArtistIndexLoader and SeekBarHolder and reads what they set on their futures.
 */
package com.branelia.tempo.service;

import static com.branelia.tempo.server.SubsonicServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.SessionToken;

import app.database.insert.ArtistIndexLoader;
import app.database.insert.SeekBarHolder;
import app.database.insert.SessionMediaRepository;

import com.branelia.tempo.App;
import com.branelia.tempo.MediaServiceBinding;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.subsonic.base.ApiResponse;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;
import com.google.gson.Gson;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/** A media-browser client (a car) browses the service's tree. */
@RunWith(RobolectricTestRunner.class)
public class BrowseServiceTest {
    /**
     * Gives each test a bound media service; the second test reads its player through
     * mediaService.service().
     */
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    @Test
    public void browserSeesArtistsJumpEntriesAlbumsAndInstantMix() throws Exception {
        SubsonicServer.login(true);
        // With this preference on, the root list starts with the starred-artists jump entry, which
        // browse() asserts at index 0.
        App.getPreferences().edit().putBoolean("browser_starred_artists", true).commit();
        // An artist with two albums of 20 songs in all gets an Instant Mix; the user stars it.
        SubsonicServer.addSongs("Dee Vale", "Hill Road", 10);
        SubsonicServer.addSongs("Dee Vale", "Valley Road", 10);
        // The artist's id comes from the server's own search over plain HTTP, so star and unstar
        // act on the artist the browser lists.
        String deeId = SubsonicServer.call("search3", "query", "Dee Vale").getJSONObject("searchResult3").getJSONArray("artist").getJSONObject(0).getString("id");
        // Unstarring and removing the songs sit in finally, so a failed assertion in browse()
        // still undoes both.
        try {
            SubsonicServer.call("star", "artistId", deeId);
            browse();
        } finally {
            // The other tests share the server and its library.
            SubsonicServer.call("unstar", "artistId", deeId);
            SubsonicServer.removeSongs("Dee Vale");
        }
    }

    private static void browse() throws Exception {
        // Each onChildrenChanged call is recorded as "parentId itemCount", the form the final
        // waitFor looks for.
        List<String> changed = new ArrayList<>();
        MediaBrowser browser = browser(new MediaBrowser.Listener() {
            @Override
            public void onChildrenChanged(MediaBrowser browser, String parentId, int itemCount, MediaLibraryService.LibraryParams params) {
                changed.add(parentId + " " + itemCount);
            }
        });

        MediaItem root = get(browser.getLibraryRoot(null)).value;
        List<MediaItem> artists = children(browser, root.mediaId);
        // The two jump entries come first, starred artists before artists by albums, and the
        // artist names follow them.
        assertEquals("[jumpToStarredArtistsID]", artists.get(0).mediaId);
        assertEquals("[artistsByAlbumsID]", artists.get(1).mediaId);
        List<String> names = titles(artists);
        // containsAll allows other artists in the list and does not check their order.
        assertTrue(names.toString(), names.containsAll(ImmutableList.of("Ada Lark", "Bo Reed", "Cy Moss", "Dee Vale")));

        // The jump entry opens the artists of the albums.
        List<String> albumArtists = titles(children(browser, artists.get(1).mediaId));
        assertTrue(albumArtists.toString(), albumArtists.containsAll(ImmutableList.of("Ada Lark", "Bo Reed", "Cy Moss", "Dee Vale")));
        // Comparing the list's size with the size of a set made from it fails if any artist
        // appears twice, e.g. once per album.
        assertEquals(albumArtists.size(), new java.util.HashSet<>(albumArtists).size());

        // The starred entry opens the starred artists, each as the root lists it.
        List<MediaItem> starred = children(browser, artists.get(0).mediaId);
        assertEquals(ImmutableList.of("Dee Vale"), titles(starred));
        MediaItem dee = starred.get(0);
        // The starred item and the root's item for the same artist share a mediaId, so both open
        // the same children.
        assertEquals(artists.get(names.indexOf("Dee Vale")).mediaId, dee.mediaId);
        List<MediaItem> albums = children(browser, dee.mediaId);
        // Dee Vale's two albums follow a leading Instant Mix entry, and that entry must be
        // playable.
        assertEquals(ImmutableList.of("Instant Mix", "Hill Road", "Valley Road"), titles(albums));
        assertTrue(albums.get(0).mediaMetadata.isPlayable);
        // Hill Road opens to its 10 songs, as added above.
        assertEquals(10, children(browser, albums.get(1).mediaId).size());
        // A subscriber hears how many children a folder has.
        get(browser.subscribe(dee.mediaId, null));
        // 3 is the Instant Mix entry plus the two albums, the same count the list above showed;
        // the callback arrives through the main looper, so waitFor keeps running it.
        waitFor(() -> changed.contains(dee.mediaId + " 3"));
        browser.release();
    }

    @Test
    public void songPickedFromAnAlbumPlaysTheAlbumFromItAndAMixPlaysItsSongs() throws Exception {
        SubsonicServer.login(true);
        MediaBrowser browser = browser(new MediaBrowser.Listener() {
        });
        List<MediaItem> artists = children(browser, LibraryCallback.ROOT_ID);
        MediaItem ada = artists.get(titles(artists).indexOf("Ada Lark"));
        List<MediaItem> albums = children(browser, ada.mediaId);
        // The songs of First Light, whose index 1 the checks below expect to be "Noon".
        List<MediaItem> songs = children(browser, albums.get(titles(albums).indexOf("First Light")).mediaId);
        // A car hands on the picked song's id alone.
        browser.setMediaItem(new MediaItem.Builder().setMediaId(songs.get(1).mediaId).build());
        // The service expands the bare id into the whole album of three songs and starts at the
        // picked one, index 1.
        waitFor(() -> mediaService.service().player.getMediaItemCount() == 3);
        assertEquals(1, mediaService.service().player.getCurrentMediaItemIndex());
        assertEquals("Noon", mediaService.service().player.getCurrentMediaItem().mediaMetadata.title.toString());

        // An Instant Mix id becomes the similar songs.
        browser.setMediaItem(new MediaItem.Builder().setMediaId("[instantMixSource][3]" + songs.get(0).mediaId).build());
        Player player = mediaService.service().player;
        // Counting alone would pass at once, since the album queue also has three songs; the first
        // title no longer being "Morning" shows the mix replaced it.
        waitFor(() -> player.getMediaItemCount() == 3 && !"Morning".equals(String.valueOf(player.getMediaItemAt(0).mediaMetadata.title)));
        for (int i = 0; i < 3; i++) {
            // Every mix song is by the seed's artist, and the seed song itself is left out.
            assertEquals("Ada Lark", player.getMediaItemAt(i).mediaMetadata.artist.toString());
            assertTrue(!"Morning".equals(player.getMediaItemAt(i).mediaMetadata.title.toString()));
        }
        browser.release();
    }

    @Test
    public void artistsStopAt500AfterTheJumpEntriesAndAFailedAnswerIsAnError() throws Exception {
        // Two indices of 300 artists each: the cap holds across indices.
        StringBuilder json = new StringBuilder("{\"subsonic-response\":{\"status\":\"ok\",\"artists\":{\"index\":[");
        // Builds {"index":[{"artist":[...300]},{"artist":[...300]}]} by hand; ids are
        // "<index>-<i>" and names "A<i>".
        for (int index = 0; index < 2; index++) {
            json.append(index == 0 ? "{\"artist\":[" : "]},{\"artist\":[");
            for (int i = 0; i < 300; i++) {
                json.append(i == 0 ? "" : ",").append("{\"id\":\"").append(index).append('-').append(i).append("\",\"name\":\"A").append(i).append("\"}");
            }
        }
        // Closes the second artist array, its index object, the index array, "artists",
        // "subsonic-response" and the outer object.
        json.append("]}]}}}");
        ApiResponse body = new Gson().fromJson(json.toString(), ApiResponse.class);
        SessionMediaRepository repository = App.getDatabase().sessionMediaItemDao();

        SettableFuture<LibraryResult<ImmutableList<MediaItem>>> plain = SettableFuture.create();
        // The Call argument is null: the response goes straight to the loader with no network.
        new ArtistIndexLoader(repository, false, plain).onResponse(null, Response.success(body));
        ImmutableList<MediaItem> artists = plain.get().value;
        // 501 is the artists-by-albums entry plus 500 artists: all 300 of the first index, then
        // 200 of the second, so the last is "1-199" at position 500.
        assertEquals(501, artists.size());
        assertEquals("[artistsByAlbumsID]", artists.get(0).mediaId);
        assertEquals("[artistID]1-199", artists.get(500).mediaId);

        SettableFuture<LibraryResult<ImmutableList<MediaItem>>> failed = SettableFuture.create();
        // A 500 answer has no body to read; the loader must still complete the future, or
        // failed.get() would block forever.
        new ArtistIndexLoader(repository, false, failed).onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        assertEquals(LibraryResult.RESULT_ERROR_BAD_VALUE, failed.get().resultCode);
        SettableFuture<LibraryResult<ImmutableList<MediaItem>>> noArtist = SettableFuture.create();
        // Given an artist id the server lacks and a 404, SeekBarHolder sets the same error code.
        new SeekBarHolder(repository, "no-such-artist", noArtist).onResponse(null, Response.error(404, ResponseBody.create(null, "")));
        assertEquals(LibraryResult.RESULT_ERROR_BAD_VALUE, noArtist.get().resultCode);
    }

    /**
     * The connection completes through callbacks on the main looper, so waitFor runs it until the
     * future is done and future.get() returns at once.
     */
    private static MediaBrowser browser(MediaBrowser.Listener listener) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ListenableFuture<MediaBrowser> future = new MediaBrowser.Builder(context, new SessionToken(context, new ComponentName(context, MediaService.class)))
                .setListener(listener).buildAsync();
        waitFor(future::isDone);
        return future.get();
    }

    private static List<MediaItem> children(MediaBrowser browser, String parentId) throws Exception {
        // Page 0 with page size 1000 fetches each list in one call, more than the 501 the root
        // list holds.
        return get(browser.getChildren(parentId, 0, 1000, null)).value;
    }

    private static <T> LibraryResult<T> get(ListenableFuture<LibraryResult<T>> future) throws Exception {
        // Calling future.get() first would block while the main looper that completes it stands
        // still.
        waitFor(future::isDone);
        LibraryResult<T> result = future.get();
        assertEquals(LibraryResult.RESULT_SUCCESS, result.resultCode);
        return result;
    }

    private static List<String> titles(List<MediaItem> items) {
        List<String> titles = new ArrayList<>();
        for (MediaItem item : items) {
            // String.valueOf turns a missing title into "null" rather than throwing.
            titles.add(String.valueOf(item.mediaMetadata.title));
        }
        return titles;
    }
}
