/*
 * Declares the calls behind ListClient; size and offset are Integer, so Retrofit drops a null from
 * the query, while getStarred2 takes only the common parameters.
 */
package app.network;

import com.branelia.tempo.subsonic.base.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** Retrofit interface of Subsonic's album and song list endpoints. */
public interface ListService {
    @GET("getAlbumList2")
    Call<ApiResponse> getAlbumList2(@QueryMap Map<String, String> params, @Query("type") String type, @Query("size") Integer size, @Query("offset") Integer offset);

    @GET("getStarred2")
    Call<ApiResponse> getStarred2(@QueryMap Map<String, String> params);
}
