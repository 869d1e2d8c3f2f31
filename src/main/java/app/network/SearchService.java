/*
 * Declares the single search call behind SearchClient; the query, song page size and offset, album
 * count and artist count all go out as named query parameters.
 */
package app.network;

import com.branelia.tempo.subsonic.base.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** Retrofit interface of Subsonic's search endpoint. */
public interface SearchService {
    @GET("search3")
    Call<ApiResponse> search3(@QueryMap Map<String, String> params, @Query("query") String query, @Query("songCount") int songCount, @Query("songOffset") int songOffset, @Query("albumCount") int albumCount, @Query("artistCount") int artistCount);
}
