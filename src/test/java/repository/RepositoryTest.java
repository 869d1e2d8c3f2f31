/*
 * Exercises the app's database repositories under Robolectric: the play queue, downloads and their
 * cleanup, play history, offline stars, recent searches, servers, cached playlists and their
 * songs, lyrics, radio stations and browse items. Writes queued on the database thread are
 * followed by flush() before any read, so reads see them. Live queries are read through await(),
 * which observes the LiveData until its first value arrives. The song, played, server and item
 * helpers build rows whose title or address comes from the id or name, so reads can be checked
 * against them.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.database.ops.SongQueueRepository;
import app.tasks.ResultDelivery;

import com.branelia.tempo.App;
import com.branelia.tempo.model.Chronology;
import com.branelia.tempo.model.Download;
import com.branelia.tempo.model.Favorite;
import com.branelia.tempo.model.LyricsCache;
import com.branelia.tempo.model.Queue;
import com.branelia.tempo.model.RecentSearch;
import com.branelia.tempo.model.Server;
import com.branelia.tempo.model.SessionMediaItem;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.InternetRadioStation;
import com.branelia.tempo.subsonic.models.Playlist;
import com.branelia.tempo.subsonic.models.ReplayGainInfo;
import com.branelia.tempo.viewmodel.DownloadCleanupViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import model.SongIdItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each through the repository the app calls, on the app's own SQLite database. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
    @Test
    public void queueIsStoredInTrackOrderAndSongsGoInAtAPlace() {
        SongQueueRepository repository = new SongQueueRepository();
        // With true this call replaces whatever queue is stored, as the last step of this test
        // shows.
        repository.insertAll(songs("a", "b", "c"), true, 0);
        // Play next after a: b is in the queue already and is left out.
        repository.insertAll(songs("d", "b", "e"), false, 1);
        // The inserts run on the database thread, so without this wait the live read below could
        // run before them.
        flush();

        List<Child> queue = await(repository.getLiveQueue());
        assertEquals(Arrays.asList("a", "d", "e", "b", "c"), ids(queue));
        // Track orders run 0 to 4 with no gap after the insert in the middle, so the rows after
        // the insert point are shifted: b and c end at 3 and 4.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), map(queue, song -> ((Queue) song).getTrackOrder()));
        // getMedia reads the same rows without LiveData, in the same order.
        assertEquals(ids(queue), ids(repository.getMedia()));

        repository.insertAll(songs("x", "y"), true, 0);
        // No flush comes before this read, so the assertion relies on getMedia seeing the
        // replacing insert.
        assertEquals(Arrays.asList("x", "y"), ids(repository.getMedia()));
    }

    @Test
    public void replayGainAndDatesComeBackAsStoredAndNoGainAsNull() {
        Child gained = song("g", "Artist", "Album", 1, 1);
        // Only the track gain is set; the other five values are null.
        gained.setReplayGain(new ReplayGainInfo(-6.5f, null, null, null, null, null));
        gained.setCreated(new Date(1234567L));
        SongQueueRepository repository = new SongQueueRepository();
        repository.insertAll(Arrays.asList(gained, song("plain", "Artist", "Album", 1, 2)), true, 0);
        flush();

        List<Child> queue = await(repository.getLiveQueue());
        assertEquals(-6.5f, queue.get(0).getReplayGain().getTrackGain(), 0f);
        assertNull(queue.get(0).getReplayGain().getAlbumGain());
        assertEquals(new Date(1234567L), queue.get(0).getCreated());
        // The plain song has neither gain nor date set, and both read back as null rather than as
        // an empty object or a zero date.
        assertNull(queue.get(1).getReplayGain());
        assertNull(queue.get(1).getCreated());
    }

    @Test
    public void theSongPlayedLastGivesTheQueuesPlaceAndPosition() {
        SongQueueRepository repository = new SongQueueRepository();
        // With no queue rows stored, the index is 0.
        assertEquals(0, repository.getLastPlayedIndex());

        // b has the greatest third value (300, against 100 and 200), so b is the row reported,
        // with 42000 as its position.
        ArrayList<Queue> rows = new ArrayList<>(Arrays.asList(new Queue("a", 0, 100, 0, null), new Queue("b", 1, 300, 42000, null), new Queue("c", 2, 200, 0, null)));
        // replaceQueue runs through DatabaseTasks.await so it has finished before the reads.
        DatabaseTasks.await(() -> repository.queueRepository.replaceQueue(rows));
        assertEquals(1, repository.getLastPlayedIndex());
        assertEquals(42000, repository.getLastPlayedPosition());

        // Playing c makes it the last played; no id, or one not in the queue, changes nothing.
        repository.setLastPlay("c");
        repository.setLastPlay(null);
        repository.setLastPlay("gone");
        // Index 2 is c; its stored position of 0 is what comes back, not b's 42000.
        assertEquals(2, repository.getLastPlayedIndex());
        assertEquals(0, repository.getLastPlayedPosition());
    }

    @Test
    public void downloadsAreRecordedMarkedDoneListedAndDeleted() {
        DownloadRepository repository = new DownloadRepository();
        repository.insertAll(Arrays.asList(song("s1", "B", "X", 1, 2), song("s2", "A", "Y", 1, 1), song("s3", "B", "X", 1, 1),
                song("s4", "B", "X", 2, 1), song("s5", "C", "Z", 1, 1)));
        // s5 is never marked done, so it stays at state 0 and is left out of the live list.
        for (String id : new String[] {"s1", "s2", "s3", "s4"}) {
            repository.update(id);
        }
        flush();

        // Done downloads are ordered by artist, then album, disc and track: s2 (A), then for B/X
        // s3 (disc 1, track 1), s1 (disc 1, track 2), s4 (disc 2, track 1).
        assertEquals(Arrays.asList("s2", "s3", "s1", "s4"), ids(await(repository.getLiveDownloads())));
        assertEquals(0, repository.getDownload("s5").getDownloadState());
        assertEquals("Z", repository.getDownload("s5").getAlbum());

        repository.delete("s1");
        // A null id deletes nothing, as s2 is still found below.
        repository.delete(null);
        assertNull(repository.getDownload("s1"));
        assertEquals("s2", repository.getDownload("s2").getId());
        repository.deleteAll();
        assertNull(repository.getDownload("s2"));
    }

    @Test
    public void theCleanupRemovesTheDownloadsWhoseFilesAreGoneOnceAServerIsSet() throws InterruptedException {
        DownloadRepository repository = new DownloadRepository();
        for (Download download : Arrays.asList(new Download("gone", null, null, 1, "content://nowhere/gone"),
                new Download("file", null, null, 1, "file:///music/file.mp3"), new Download("none", null, null, 1, null))) {
            // Each row goes through the DAO and is waited on, so all three exist before any
            // cleanup runs.
            DatabaseTasks.await(new ResultDelivery(repository.dao, download, 15));
        }
        // Without a server nothing is scanned.
        assertEquals(-1, (int) await(cleanup().cleanupResult));
        assertEquals("gone", repository.getDownload("gone").getId());

        // commit, unlike apply, writes the preference synchronously, so the next cleanup sees a
        // server set.
        App.getPreferences().edit().putString("server", "http://127.0.0.1:9").commit();
        assertEquals(1, (int) await(cleanup().cleanupResult));
        // The row can still be there when the result arrives, so the test polls until it is gone.
        SubsonicServer.waitFor(() -> repository.getDownload("gone") == null);
        assertNull(repository.getDownload("gone"));
        assertEquals("file", repository.getDownload("file").getId());
        assertEquals("none", repository.getDownload("none").getId());
    }

    @Test
    public void historyIsRecordedAndListedNewestFirstPerServer() {
        ChronologyRepository repository = new ChronologyRepository();
        repository.insert(played("a", 100, "home"));
        repository.insert(played("b", 300, "home"));
        repository.insert(played("c", 200, "home"));
        repository.insert(played("d", 400, "work"));
        flush();

        // Newest first by timestamp: b at 300, c at 200, a at 100; d belongs to another server and
        // is left out.
        assertEquals(Arrays.asList("b", "c", "a"), ids(await(repository.getLastPlayed("home", 10))));
        assertEquals(Collections.singletonList("b"), ids(await(repository.getLastPlayed("home", 1))));
        // An unknown server gives an empty list, not null.
        assertTrue(await(repository.getLastPlayed("nowhere", 10)).isEmpty());
    }

    @Test
    public void offlineStarsAreKeptListedAndCleared() {
        // The DAO is called directly; its reads and writes need no flush.
        dao.FavoriteRepository repository = App.getDatabase().favoriteDao();
        repository.insert(new Favorite(1, "s1", null, null, true));
        repository.insert(new Favorite(2, null, "al1", null, false));
        // A second star with a kept one's timestamp is left out; an upsert takes its place.
        repository.insert(new Favorite(1, "s9", null, null, false));
        // The album star has no song id, hence the null.
        assertEquals(Arrays.asList("s1", null), map(repository.getFavorites(), Favorite::getSongId));

        repository.upsert(new Favorite(2, "s2", null, null, true));
        repository.upsert(new Favorite(3, null, null, "ar1", true));
        assertEquals(Arrays.asList("s1", "s2", null), map(repository.getFavorites(), Favorite::getSongId));
        // All three are true because the upsert replaced the row with timestamp 2, which had
        // false.
        assertEquals(Arrays.asList(true, true, true), map(repository.getFavorites(), Favorite::getToStar));

        repository.deleteAll();
        assertTrue(repository.getFavorites().isEmpty());
    }

    @Test
    public void recentSearchesComeNewestFirstOrByTextAsTheSettingSays() {
        RecentSearchRepository repository = new RecentSearchRepository();
        repository.insert(new RecentSearch("jazz", 1));
        repository.insert(new RecentSearch("rock", 3));
        repository.insert(new RecentSearch("blues", 2));
        // The same search again is kept once, with its new time.
        repository.insert(new RecentSearch("jazz", 4));

        // Without the setting, the texts come in descending order: rock, jazz, blues.
        assertEquals(Arrays.asList("rock", "jazz", "blues"), repository.getRecentSearches());
        App.getPreferences().edit().putBoolean("sort_search_chronologically", true).commit();
        // With the setting on, the order is by time, newest first: jazz at 4, rock at 3, blues at
        // 2.
        assertEquals(Arrays.asList("jazz", "rock", "blues"), repository.getRecentSearches());
    }

    @Test
    public void serversAreSavedListedAndDeleted() {
        ServerRepository repository = new ServerRepository();
        repository.insert(server("2", "Work", 20));
        repository.insert(server("1", "Home", 10));
        // Id 2 saved twice leaves one row, named Office after the later save.
        repository.insert(server("2", "Office", 20));
        // Deleting a server never saved changes nothing.
        repository.delete(server("3", "Away", 30));
        flush();

        List<Server> servers = await(repository.getLiveServers());
        assertEquals(Arrays.asList("Home", "Office"), map(servers, Server::getServerName));
        assertEquals("http://Home", servers.get(0).getAddress());
        // The server helper passes true for the flag read here.
        assertTrue(servers.get(0).isLowSecurity());

        repository.delete(servers.get(0));
        flush();
        assertEquals(Collections.singletonList("Office"), map(await(repository.getLiveServers()), Server::getServerName));
    }

    @Test
    public void playlistsAreCachedReadPinnedAndCleared() {
        QueueOperations repository = new QueueOperations();
        Playlist mix = new Playlist("p1", "Mix", 600, "c1");
        mix.setAllowedUsers(Arrays.asList("ann", "bob"));
        mix.setSongCount(12);
        repository.insert(mix);
        repository.insert(new Playlist("p2", "Old", 60, null));
        // A second insert with id p2 replaces the first, so the name read back is New.
        repository.insert(new Playlist("p2", "New", 60, null));
        repository.pin("p1");
        // Pinning twice leaves one pin; the pin on p2 is undone by unpin, so only p1 remains.
        repository.pin("p1");
        repository.pin("p2");
        repository.unpin("p2");
        flush();

        List<Playlist> playlists = await(repository.getLivePlaylists());
        assertEquals(Arrays.asList("Mix", "New"), map(playlists, Playlist::getName));
        assertEquals(Arrays.asList("ann", "bob"), playlists.get(0).getAllowedUsers());
        assertEquals(12, playlists.get(0).getSongCount());
        // Null allowed users read back as null, not as an empty list.
        assertNull(playlists.get(1).getAllowedUsers());
        assertEquals(Collections.singletonList("p1"), map(await(repository.getLivePinned()), SongIdItem::getId));

        repository.deleteAll();
        flush();
        assertTrue(await(repository.getLivePlaylists()).isEmpty());
    }

    @Test
    public void playlistsAreCachedTogetherRenamedAndTheirSongsCachedReadAndCleared() {
        QueueOperations repository = new QueueOperations();
        repository.cache(Arrays.asList(new Playlist("p1", "Mix", 600, null), new Playlist("p2", "Calm", 60, null)));
        // The new name shows in the list below, in the place p1 had.
        repository.rename("p1", "Party");
        repository.cacheSongs("p1", songs("a", "b"));
        repository.cacheSongs("p2", songs("c"));
        // Songs cached again take the place of those cached before.
        repository.cacheSongs("p1", songs("b", "d"));
        flush();

        assertEquals(Arrays.asList("Party", "Calm"), map(await(repository.getLivePlaylists()), Playlist::getName));
        List<Child> songs = await(repository.getSongs("p1"));
        assertEquals(Arrays.asList("b", "d"), ids(songs));
        // The title comes from the song helper, "Title " plus the id.
        assertEquals("Title d", songs.get(1).getTitle());
        assertEquals(Collections.singletonList("c"), ids(await(repository.getSongs("p2"))));

        // A playlist with no songs cached gives no value.
        repository.deleteAll();
        // await would fail here, since it requires a value, so the test drains the database thread
        // and the main looper, where LiveData delivers values, then reads the value directly.
        LiveData<List<Child>> none = repository.getSongs("p1");
        flush();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(none.getValue());
        assertTrue(await(repository.getLivePlaylists()).isEmpty());
    }

    @Test
    public void lyricsAreCachedReadBySongAndDeleted() {
        LyricsCacheRepository repository = new LyricsCacheRepository();
        repository.insert(new LyricsCache("s1", "Ann", "One", "la la", null, 5));
        repository.insert(new LyricsCache("s2", "Bob", "Two", null, "[{\"line\":\"hey\"}]", 6));
        // A second row for s1 replaces the first, so the later text is read back.
        repository.insert(new LyricsCache("s1", "Ann", "One", "la la la", null, 7));

        assertEquals("la la la", repository.getLyrics("s1").getLyrics());
        // Structured lyrics are stored and returned as the same JSON text.
        assertEquals("[{\"line\":\"hey\"}]", await(repository.getLiveLyrics("s2")).getStructuredLyrics());
        assertNull(repository.getLyrics("unknown"));

        repository.delete("s1");
        assertNull(repository.getLyrics("s1"));
        // Deleting s1 leaves s2 as it was, updatedAt included.
        assertEquals(6, repository.getLyrics("s2").getUpdatedAt());
    }

    @Test
    public void radioStationsAreCachedAndReadBack() {
        RadioStationCacheRepository repository = new RadioStationCacheRepository();
        repository.cache(Arrays.asList(new InternetRadioStation("r1", "One", "http://one/stream", "http://one"),
                new InternetRadioStation("r2", "Two", "http://two/stream", null)));
        List<InternetRadioStation> stations = repository.getStations();
        // Stations come back in the order they were cached.
        assertEquals(Arrays.asList("One", "Two"), map(stations, InternetRadioStation::getName));
        assertEquals("http://one/stream", stations.get(0).getStreamUrl());
        assertNull(stations.get(1).getHomePageUrl());

        // A new list takes the place of the old one; an empty one leaves nothing.
        repository.cache(Collections.singletonList(new InternetRadioStation("r3", "Three", "http://three", null)));
        assertEquals(Collections.singletonList("Three"), map(repository.getStations(), InternetRadioStation::getName));
        repository.cache(Collections.emptyList());
        assertTrue(repository.getStations().isEmpty());
    }

    @Test
    public void browseItemsAreKeptReadByIdAndByTimeAndCleared() {
        SessionMediaItemRepository repository = new SessionMediaItemRepository();
        repository.insertAll(Arrays.asList(item("m1", 10L, "http://host/1"), item("m2", 10L, null), item("m3", 20L, null)));

        assertEquals("Title m2", repository.getSessionMediaItem("m2").getTitle());
        assertEquals("http://host/1", repository.getSessionMediaItem("m1").getStreamUrl());
        // A null id gives null.
        assertNull(repository.getSessionMediaItem(null));
        // Only the items with timestamp 10 come back, m1 then m2; m3 has 20.
        assertEquals(Arrays.asList("m1", "m2"), map(repository.getMediaItems(10L), media -> media.mediaId));
        // A timestamp that no item has gives an empty list.
        assertTrue(repository.getMediaItems(99L).isEmpty());

        repository.deleteAll();
        assertNull(repository.getSessionMediaItem("m1"));
    }

    /** Waits until the database thread has run everything asked of it. */
    private static void flush() {
        // An empty task is enough, as it completes only after the tasks queued ahead of it.
        DatabaseTasks.await(() -> { });
    }

    /** The first value the live query gives, as an observing screen sees it. */
    private static <T> T await(LiveData<T> live) {
        List<T> values = new ArrayList<>();
        Observer<T> observer = values::add;
        // observeForever needs no lifecycle owner, so the query runs without a screen.
        live.observeForever(observer);
        try {
            // Polls until the observer has a value; an interrupt fails the test as an
            // AssertionError.
            SubsonicServer.waitFor(() -> !values.isEmpty());
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Removing the observer stops later emissions from being added.
        live.removeObserver(observer);
        // Gives a readable failure before get(0) if no value arrived.
        assertTrue("no value", !values.isEmpty());
        // Only the first emission is returned; a live query may emit again after later writes.
        return values.get(0);
    }

    private static DownloadCleanupViewModel cleanup() {
        DownloadCleanupViewModel cleanup = new DownloadCleanupViewModel(RuntimeEnvironment.getApplication());
        // cleanup() is started here, so cleanupResult gets its value for the caller's await.
        cleanup.cleanup();
        return cleanup;
    }

    private static <T, R> List<R> map(List<T> items, Function<T, R> key) {
        return items.stream().map(key).collect(Collectors.toList());
    }

    private static List<String> ids(List<? extends Child> songs) {
        // Copied into a List of Child so a list of a subtype fits map's type.
        return map(new ArrayList<Child>(songs), Child::getId);
    }

    private static List<Child> songs(String... ids) {
        // Every song gets the same artist and album, disc 1 and track 1; only the id differs.
        return Arrays.stream(ids).map(id -> song(id, "Artist", "Album", 1, 1)).collect(Collectors.toList());
    }

    private static Child song(String id, String artist, String album, int disc, int track) {
        Child song = new Child();
        song.setId(id);
        song.setTitle("Title " + id);
        song.setArtist(artist);
        song.setAlbum(album);
        song.setDiscNumber(disc);
        song.setTrack(track);
        return song;
    }

    private static Chronology played(String id, long timestamp, String server) {
        Chronology chronology = new Chronology(id, timestamp, server);
        chronology.setTitle("Title " + id);
        return chronology;
    }

    private static Server server(String id, String name, long timestamp) {
        return new Server(id, name, "me", "secret", "http://" + name, null, timestamp, true, null);
    }

    private static SessionMediaItem item(String id, Long timestamp, String streamUrl) {
        SessionMediaItem item = new SessionMediaItem();
        item.setId(id);
        item.setTitle("Title " + id);
        // This timestamp is what getMediaItems filters on.
        item.setTimestamp(timestamp);
        item.setStreamUrl(streamUrl);
        return item;
    }
}
