package clients;

import android.util.Log;

import app.network.SubsonicRetrofit;
import app.network.SubsonicSession;

import com.branelia.tempo.subsonic.base.ApiResponse;

import retrofit2.Call;

import services.PodcastService;

/**
 * The app's podcast client. The add-channel dialog's click (ClickDispatcher kind 27) makes its
 * createPodcastChannel call from the two fields.
 */
public class PodcastClient {
    /** The session, read as RequestParams for the common parameters. */
    public final SubsonicSession paramsProvider;
    public final PodcastService service;

    public PodcastClient(SubsonicSession session) {
        this.paramsProvider = session;
        // The Retrofit service is built once from this session; another session needs a new
        // client.
        this.service = new SubsonicRetrofit(session).retrofit.create(PodcastService.class);
    }

    /** The channels, without their episodes. */
    public Call<ApiResponse> getPodcasts() {
        Log.d("PodcastClient", "getPodcasts()");
        // The common parameters are read from the session at each call.
        return service.getPodcasts(paramsProvider.getParams(), false);
    }

    /** The channel with its episodes. */
    public Call<ApiResponse> getPodcast(String id) {
        Log.d("PodcastClient", "getPodcast()");
        // The id is passed as given.
        return service.getPodcast(paramsProvider.getParams(), id);
    }
}
