/*
 * Each call returns an unexecuted Retrofit Call whose body is parsed as ApiResponse, with the
 * caller's map merged into the query string.
 */
package services;

import com.branelia.tempo.subsonic.base.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** Retrofit interface of Subsonic's podcast endpoints. */
public interface PodcastService {
    @GET("createPodcastChannel")
    Call<ApiResponse> createPodcastChannel(@QueryMap Map<String, String> params, @Query("url") String url);

    @GET("getPodcasts")
    Call<ApiResponse> getPodcasts(@QueryMap Map<String, String> params, @Query("includeEpisodes") boolean includeEpisodes);

    /**
     * Hits the same getPodcasts path as the method above, but sends id in place of
     * includeEpisodes.
     */
    @GET("getPodcasts")
    Call<ApiResponse> getPodcast(@QueryMap Map<String, String> params, @Query("id") String id);
}
