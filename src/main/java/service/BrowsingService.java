/*
 * Declares the Retrofit GET calls for the Subsonic browsing endpoints. Each method takes a
 * caller-supplied parameter map through @QueryMap, and Retrofit appends the named @Query values
 * such as id and count to it. Nothing is sent until the returned Call is executed or enqueued, and
 * the body is parsed as an ApiResponse.
 */
package service;

import com.branelia.tempo.subsonic.base.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** Retrofit interface of Subsonic's browsing endpoints used by the BrowsingClient. */
public interface BrowsingService {
    @GET("getSong")
    Call<ApiResponse> getSong(@QueryMap Map<String, String> params, @Query("id") String id);

    /**
     * getSimilarSongs and getSimilarSongs2 send the same parameters and differ only in the
     * endpoint path they request.
     */
    @GET("getSimilarSongs")
    Call<ApiResponse> getSimilarSongs(@QueryMap Map<String, String> params, @Query("id") String id, @Query("count") int count);

    @GET("getSimilarSongs2")
    Call<ApiResponse> getSimilarSongs2(@QueryMap Map<String, String> params, @Query("id") String id, @Query("count") int count);

    @GET("getAlbum")
    Call<ApiResponse> getAlbum(@QueryMap Map<String, String> params, @Query("id") String id);

    @GET("getArtists")
    Call<ApiResponse> getArtists(@QueryMap Map<String, String> params);

    @GET("getArtist")
    Call<ApiResponse> getArtist(@QueryMap Map<String, String> params, @Query("id") String id);

    @GET("getMusicDirectory")
    Call<ApiResponse> getMusicDirectory(@QueryMap Map<String, String> params, @Query("id") String id);
}
