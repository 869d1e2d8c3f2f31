/*
 * Declares the single ping call, which sends only the caller's query parameters and returns an
 * unexecuted Call yielding ApiResponse.
 */
package systemapi;

import com.branelia.tempo.subsonic.base.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/** Retrofit interface of Subsonic's system endpoints. */
public interface SystemService {
    @GET("ping")
    Call<ApiResponse> ping(@QueryMap Map<String, String> params);
}
