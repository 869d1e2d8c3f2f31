package callbacks;

import android.util.Log;

import com.branelia.tempo.subsonic.base.ApiResponse;
import com.branelia.tempo.subsonic.models.SubsonicResponse;
import com.branelia.tempo.viewmodel.PodcastViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Puts the server's answer to a podcast call into the view model; kind 19 is createPodcastChannel's. */
public class ResultCallback implements Callback<ApiResponse> {
    private final PodcastViewModel viewModel;

    public ResultCallback(PodcastViewModel viewModel, int kind) {
        this.viewModel = viewModel;
    }

    /** "ok" completes; a refusal gives the server's message, an HTTP error its status line. */
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // A null body, as on an HTTP error, leaves answer null, so the status line is reported.
        SubsonicResponse answer = response.body() != null ? response.body().getSubsonicResponse() : null;
        if (answer != null && "ok".equals(answer.getStatus())) {
            viewModel.completed.postValue(Boolean.TRUE);
        } else if (answer != null && answer.getError() != null) {
            viewModel.statusMessage.postValue(answer.getError().getMessage());
        } else {
            // For example "404 Not Found".
            viewModel.statusMessage.postValue(response.code() + " " + response.message());
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // A failure here means no response arrived, such as a network error or a body that could
        // not be read.
        Log.e("PodcastClient", "createPodcastChannel.onFailure()", t);
        // The message of a Throwable may be null.
        viewModel.statusMessage.postValue(t.getMessage());
    }
}
