package Z5;

import android.util.Log;

import app.network.SubsonicRetrofit;
import app.network.SubsonicSession;

import com.branelia.tempo.subsonic.base.ApiResponse;

import params.RequestParams;

import retrofit2.Call;

import service.BrowsingService;

/** The app's BrowsingClient (under an invented name): the browsing calls of a login. */
public class c_2 implements o1.l_2 {
    /** The session, read as RequestParams for the common parameters. */
    public Object g_2;
    /** The BrowsingService proxy. */
    public Object h;

    public c_2(SubsonicSession session) {
        this.g_2 = session;
        this.h = new SubsonicRetrofit(session).retrofit.create(BrowsingService.class);
    }

    /**
     * The minified build merged media3's WebVTT parser into this class; that role is the
     * library's, and no job runs through it. Both fields stay null.
     */
    public c_2(int kind) {
    }

    /** The album with its songs (getAlbum). */
    public Call<ApiResponse> D(String id) {
        Log.d("BrowsingClient", "getAlbum()");
        return ((BrowsingService) h).getAlbum(((RequestParams) g_2).getParams(), id);
    }

    /** Every artist of the server, by index (getArtists). */
    public Call<ApiResponse> getArtists() {
        Log.d("BrowsingClient", "getArtists()");
        return ((BrowsingService) h).getArtists(((RequestParams) g_2).getParams());
    }

    /** The artist with its albums (getArtist). */
    public Call<ApiResponse> getArtist(String id) {
        Log.d("BrowsingClient", "getArtist()");
        return ((BrowsingService) h).getArtist(((RequestParams) g_2).getParams(), id);
    }

    /** Songs like the artist's or song's with that id (getSimilarSongs2). */
    public Call<ApiResponse> getSimilarSongs2(String id, int count) {
        Log.d("BrowsingClient", "getSimilarSongs2()");
        return ((BrowsingService) h).getSimilarSongs2(((RequestParams) g_2).getParams(), id, count);
    }
}
