/*
 * Most calls hand a Retrofit call to load, with a function that picks their section from the
 * Subsonic response; starred songs and albums come from PlaybackHelper instead, and getArtistSongs
 * runs blocking getAlbum requests on its own thread and posts the joined list. Requests that take
 * a size ask for MAX_ITEMS.
 */
package repository;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.database.ops.PlaybackHelper;
import app.network.LibraryClient;

import com.branelia.tempo.App;
import com.branelia.tempo.subsonic.base.ApiResponse;
import com.branelia.tempo.subsonic.models.AlbumID3;
import com.branelia.tempo.subsonic.models.ArtistID3;
import com.branelia.tempo.subsonic.models.ArtistsID3;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.Genre;
import com.branelia.tempo.subsonic.models.IndexID3;
import com.branelia.tempo.subsonic.models.InternetRadioStation;
import com.branelia.tempo.subsonic.models.Playlist;
import com.branelia.tempo.subsonic.models.PodcastChannel;
import com.branelia.tempo.subsonic.models.SubsonicResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The server's library as the screens list it. Each call returns a LiveData at once; the answer
 * arrives in it later. A failed call or a missing section leaves it as it is.
 */
public class LibraryRepository {
    // The most items a list asks for.
    private static final int MAX_ITEMS = 500;
    /**
     * One thread, so the blocking album requests of several getArtistSongs calls run one after
     * another and never on the caller's thread.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** The songs whose title holds the query (all songs for null), or the starred songs. */
    public static LiveData<List<Child>> getSongs(Object query, boolean starred) {
        if (starred) {
            return PlaybackHelper.loadStarredSongsLiveData(MAX_ITEMS, false);
        }
        // A null query is sent as the empty string.
        String text = query != null ? query.toString() : "";
        return load(App.getSubsonicClient(false).getSearchClient().search3(text, MAX_ITEMS, 0, 0, 0),
                response -> response.getSearchResult3() != null ? response.getSearchResult3().getSongs() : null);
    }

    /** Every album, by name. */
    public static LiveData<List<AlbumID3>> getAlbums() {
        // Album list type 5 is alphabeticalByName.
        return PlaybackHelper.loadAlbumsLiveData(5, MAX_ITEMS, 0);
    }

    /** The album picker's albums: every album, by name. */
    public LiveData<List<AlbumID3>> loadAlbums() {
        // Each call starts a new request and returns a new LiveData; observers of an earlier one
        // get nothing from it.
        return getAlbums();
    }

    /** Every artist, in the order of their index letters. */
    public static LiveData<List<ArtistID3>> getArtists() {
        // flatten joins the index groups into one list; a response without artists yields null, so
        // nothing is posted.
        return load(App.getSubsonicClient(false).getBrowsingClient().getArtists(), response -> flatten(response.getArtists()));
    }

    /** The artist with its albums. */
    public static LiveData<ArtistID3> getArtist(String id) {
        return load(App.getSubsonicClient(false).getBrowsingClient().getArtist(id), SubsonicResponse::getArtist);
    }

    /** The songs of the artist's albums, album by album. */
    public static LiveData<List<Child>> getArtistSongs(ArtistID3 artist) {
        MutableLiveData<List<Child>> liveData = new MutableLiveData<>();
        executor.execute(() -> {
            List<Child> songs = new ArrayList<>();
            // An artist without albums still gets a posted empty list, unlike the load-based
            // calls, which post nothing.
            List<AlbumID3> albums = artist.getAlbums() != null ? artist.getAlbums() : new ArrayList<>();
            for (AlbumID3 album : albums) {
                try {
                    Response<ApiResponse> response = App.getSubsonicClient(false).getBrowsingClient().getAlbum(album.getId()).execute();
                    // An album whose request fails or has no songs is skipped; the others still
                    // contribute.
                    if (response.isSuccessful() && response.body() != null && response.body().getSubsonicResponse().getAlbum() != null
                            && response.body().getSubsonicResponse().getAlbum().getSongs() != null) {
                        songs.addAll(response.body().getSubsonicResponse().getAlbum().getSongs());
                    }
                } catch (IOException e) {
                    // An I/O error on one album is logged and the loop goes on with the next.
                    Log.e("LibraryRepository", "getArtistSongs()", e);
                }
            }
            // postValue because this runs on the background thread; it happens once, after every
            // album, so the screen sees the full list or nothing.
            liveData.postValue(songs);
        });
        return liveData;
    }

    public static LiveData<List<Genre>> getGenres() {
        // client() is the library client; podcasts and browsing use their own clients.
        return load(client().getGenres(), response -> response.getGenres() != null ? response.getGenres().getGenres() : null);
    }

    public static LiveData<List<Child>> getSongsByGenre(String genre) {
        return load(client().getSongsByGenre(genre, MAX_ITEMS),
                response -> response.getSongsByGenre() != null ? response.getSongsByGenre().getSongs() : null);
    }

    public static LiveData<List<AlbumID3>> getAlbumsByYear(int year) {
        return load(client().getAlbumsByYear(year, MAX_ITEMS),
                response -> response.getAlbumList2() != null ? response.getAlbumList2().getAlbums() : null);
    }

    /** The top folders of the file tree; each has an id and a name, like an artist. */
    public static LiveData<List<ArtistID3>> getIndexes() {
        // Indexes arrive in the same ArtistsID3 shape as artists, so flatten serves both.
        return load(client().getIndexes(), response -> flatten(response.getIndexes()));
    }

    public static LiveData<List<Playlist>> getPlaylists() {
        return load(client().getPlaylists(), response -> response.getPlaylists() != null ? response.getPlaylists().getPlaylists() : null);
    }

    public static LiveData<List<InternetRadioStation>> getInternetRadioStations() {
        return load(client().getInternetRadioStations(),
                response -> response.getInternetRadioStations() != null ? response.getInternetRadioStations().getStations() : null);
    }

    public static LiveData<List<PodcastChannel>> getPodcastChannels() {
        return load(App.getSubsonicClient(false).getPodcastClient().getPodcasts(),
                response -> response.getPodcasts() != null ? response.getPodcasts().getChannels() : null);
    }

    private static LibraryClient client() {
        return App.getSubsonicClient(false).getLibraryClient();
    }

    /**
     * Concatenates the groups in index order and skips groups without artists: groups with 2, none
     * and 1 artists give 3; returns null when the section or its indices are missing.
     */
    private static List<ArtistID3> flatten(ArtistsID3 artists) {
        if (artists == null || artists.getIndices() == null) {
            return null;
        }
        List<ArtistID3> list = new ArrayList<>();
        for (IndexID3 index : artists.getIndices()) {
            if (index.getArtists() != null) {
                list.addAll(index.getArtists());
            }
        }
        return list;
    }

    /**
     * Returns the LiveData at once; the callback fills it later, and postValue lets that happen
     * from any thread. Other classes also call it with their own section function.
     */
    public static <T> MutableLiveData<T> load(Call<ApiResponse> call, Function<SubsonicResponse, T> section) {
        MutableLiveData<T> liveData = new MutableLiveData<>();
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getSubsonicResponse() != null) {
                    T value = section.apply(response.body().getSubsonicResponse());
                    // A null section posts nothing, so observers keep whatever value they had.
                    if (value != null) {
                        liveData.postValue(value);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Logs only the encoded path, so the query parameters stay out of the log.
                Log.e("LibraryRepository", call.request().url().encodedPath(), t);
            }
        });
        return liveData;
    }
}
