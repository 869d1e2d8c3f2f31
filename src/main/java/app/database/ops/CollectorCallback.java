/*
 * Retrofit callback that turns a Subsonic answer into a list of songs for a SongsListener; the
 * kind given picks which part of the answer is read.
 */
package app.database.ops;

import android.util.Log;

import com.branelia.tempo.subsonic.base.ApiResponse;
import com.branelia.tempo.subsonic.models.Child;

import java.util.Collections;

import repository.SongsListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Passes songs of a Subsonic answer to a listener: kind 0 the one song of getSong. */
public class CollectorCallback implements Callback<ApiResponse> {
    private final SongsListener listener;
    private final int kind;

    public CollectorCallback(SongsListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    /** A failed answer or a missing song passes nothing on. */
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Any non-2xx status, empty body or body without subsonic-response ends here, so the
        // listener hears nothing, not even an empty list.
        if (!response.isSuccessful() || response.body() == null || response.body().getSubsonicResponse() == null) {
            return;
        }
        switch (kind) {
            case 0:
                Child song = response.body().getSubsonicResponse().getSong();
                if (song != null) {
                    // The one song is wrapped in a one-element, unmodifiable list.
                    listener.onSongsLoaded(Collections.singletonList(song));
                }
                return;
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // Failures only log, under the song repository's tag whatever the kind; the listener is
        // not called.
        Log.e("SongRepository", "getSong.onFailure()", t);
    }
}
