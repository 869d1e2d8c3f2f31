/*
 * Declares the GET requests the library client sends, each relative to the Retrofit base URL and
 * each taking the common parameters through a query map. Any further arguments become named query
 * parameters.
 */
package app.network;

import com.branelia.tempo.subsonic.base.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** Retrofit interface of the Subsonic endpoints that the library screens list. */
public interface LibraryService {
    @GET("getGenres")
    Call<ApiResponse> getGenres(@QueryMap Map<String, String> params);

    @GET("getSongsByGenre")
    Call<ApiResponse> getSongsByGenre(@QueryMap Map<String, String> params, @Query("genre") String genre, @Query("count") int count);

    /**
     * The list type is fixed in the path, so callers supply only the year range and size, which
     * Retrofit adds after it.
     */
    @GET("getAlbumList2?type=byYear")
    Call<ApiResponse> getAlbumsByYear(@QueryMap Map<String, String> params, @Query("fromYear") int fromYear, @Query("toYear") int toYear, @Query("size") int size);

    @GET("getIndexes")
    Call<ApiResponse> getIndexes(@QueryMap Map<String, String> params);

    @GET("getPlaylists")
    Call<ApiResponse> getPlaylists(@QueryMap Map<String, String> params);

    @GET("getPlaylist")
    Call<ApiResponse> getPlaylist(@QueryMap Map<String, String> params, @Query("id") String id);

    @GET("getInternetRadioStations")
    Call<ApiResponse> getInternetRadioStations(@QueryMap Map<String, String> params);
}
