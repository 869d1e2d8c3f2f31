/*
 * Declares the two calls behind AnnotationClient; each sends the session's common parameters as a
 * query map plus the song id.
 */
package app.network;

import com.branelia.tempo.subsonic.base.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** Retrofit interface of Subsonic's star and unstar endpoints. */
public interface AnnotationService {
    @GET("star")
    Call<ApiResponse> star(@QueryMap Map<String, String> params, @Query("id") String id);

    @GET("unstar")
    Call<ApiResponse> unstar(@QueryMap Map<String, String> params, @Query("id") String id);
}
