/*
 * Declares the save call behind PlayQueueClient; Retrofit repeats the id parameter once per list
 * entry, so three songs give three id values.
 */
package app.network;

import com.branelia.tempo.subsonic.base.ApiResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** Retrofit interface of Subsonic's play queue endpoint. */
public interface PlayQueueService {
    @GET("savePlayQueue")
    Call<ApiResponse> savePlayQueue(@QueryMap Map<String, String> params, @Query("id") List<String> ids, @Query("current") String current, @Query("position") long position);
}
