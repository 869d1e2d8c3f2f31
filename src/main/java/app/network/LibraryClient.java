/*
 * Wraps LibraryService so that each call carries the session's common parameters and is logged
 * under the LibraryClient tag. Every method returns the Retrofit Call without sending it, so the
 * caller decides whether to enqueue or execute it and handles the ApiResponse itself.
 */
package app.network;

import android.util.Log;

import com.branelia.tempo.subsonic.base.ApiResponse;

import retrofit2.Call;

/** The app's library client: the genres, folders, playlists and radio stations of a login. */
public class LibraryClient {
    private final SubsonicSession session;
    private final LibraryService service;

    /**
     * The service is created from a Retrofit instance built for this session.
     */
    public LibraryClient(SubsonicSession session) {
        this.session = session;
        this.service = new SubsonicRetrofit(session).retrofit.create(LibraryService.class);
    }

    public Call<ApiResponse> getGenres() {
        Log.d("LibraryClient", "getGenres()");
        return service.getGenres(session.getParams());
    }

    public Call<ApiResponse> getSongsByGenre(String genre, int count) {
        Log.d("LibraryClient", "getSongsByGenre()");
        return service.getSongsByGenre(session.getParams(), genre, count);
    }

    /**
     * The one year is passed as both fromYear and toYear, so the range covers only that year: for
     * 1999 the request asks for albums from 1999 to 1999, at most size of them.
     */
    public Call<ApiResponse> getAlbumsByYear(int year, int size) {
        Log.d("LibraryClient", "getAlbumList2(byYear)");
        return service.getAlbumsByYear(session.getParams(), year, year, size);
    }

    /** The top folders of the file tree, grouped by index letter. */
    public Call<ApiResponse> getIndexes() {
        Log.d("LibraryClient", "getIndexes()");
        return service.getIndexes(session.getParams());
    }

    public Call<ApiResponse> getPlaylists() {
        Log.d("LibraryClient", "getPlaylists()");
        return service.getPlaylists(session.getParams());
    }

    /** The playlist with its songs. */
    public Call<ApiResponse> getPlaylist(String id) {
        Log.d("LibraryClient", "getPlaylist()");
        return service.getPlaylist(session.getParams(), id);
    }

    public Call<ApiResponse> getInternetRadioStations() {
        Log.d("LibraryClient", "getInternetRadioStations()");
        return service.getInternetRadioStations(session.getParams());
    }
}
