package app.network;

import android.util.Log;

import com.branelia.tempo.subsonic.base.ApiResponse;

import params.RequestParams;

import retrofit2.Call;

import service.BrowsingService;

/** The app's browsing client: the browsing calls of a login. */
public class BrowsingClient implements subtitle.SubtitleParser {
    /** The session, for the common parameters. */
    public RequestParams session;
    /**
     * Public so callers can enqueue endpoints with no method here, as SimilarSongsCollector does
     * with getSimilarSongs.
     */
    public BrowsingService service;

    public BrowsingClient(SubsonicSession session) {
        // Kept as RequestParams, so only getParams is used through it.
        this.session = session;
        this.service = new SubsonicRetrofit(session).retrofit.create(BrowsingService.class);
    }

    /**
     * This class also holds the role of media3's WebVTT parser; that role is the library's, and
     * no job runs through it. Both fields stay null.
     */
    public BrowsingClient(int kind) {
    }

    /** The album with its songs (getAlbum). */
    public Call<ApiResponse> getAlbum(String id) {
        Log.d("BrowsingClient", "getAlbum()");
        return service.getAlbum(session.getParams(), id);
    }

    /** Every artist of the server, by index (getArtists). */
    public Call<ApiResponse> getArtists() {
        Log.d("BrowsingClient", "getArtists()");
        return service.getArtists(session.getParams());
    }

    /** The artist with its albums (getArtist). */
    public Call<ApiResponse> getArtist(String id) {
        Log.d("BrowsingClient", "getArtist()");
        return service.getArtist(session.getParams(), id);
    }

    /** Songs like the artist's or song's with that id (getSimilarSongs2). */
    public Call<ApiResponse> getSimilarSongs2(String id, int count) {
        // count caps how many songs the server returns.
        Log.d("BrowsingClient", "getSimilarSongs2()");
        return service.getSimilarSongs2(session.getParams(), id, count);
    }
}
