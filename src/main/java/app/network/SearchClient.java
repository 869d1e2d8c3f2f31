package app.network;

import android.util.Log;

import com.branelia.tempo.subsonic.base.ApiResponse;

import retrofit2.Call;

/** The app's search client: songs, albums and artists matching a query, a page at a time. */
public class SearchClient {
    private final SubsonicSession session;
    private final SearchService service;

    public SearchClient(SubsonicSession session) {
        this.session = session;
        this.service = new SubsonicRetrofit(session).retrofit.create(SearchService.class);
    }

    /**
     * Each count caps its kind; songOffset pages songs only, so albums and artists always start
     * from the first.
     */
    public Call<ApiResponse> search3(String query, int songCount, int songOffset, int albumCount, int artistCount) {
        Log.d("SearchClient", "search3()");
        return service.search3(session.getParams(), query, songCount, songOffset, albumCount, artistCount);
    }
}
