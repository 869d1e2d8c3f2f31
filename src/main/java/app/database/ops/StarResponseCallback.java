/*
 * Forwards a Retrofit call's outcome to a StarCallback. A response with a 2xx status
 * (isSuccessful) triggers onSuccess, while a non-2xx response or a failed call triggers onError.
 */
package app.database.ops;

import com.branelia.tempo.interfaces.StarCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StarResponseCallback implements Callback {
    public final int mode;
    public final StarCallback callback;

    public StarResponseCallback(StarCallback starCallback, int mode) {
        this.mode = mode;
        this.callback = starCallback;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // The mode is ignored here: a network or conversion failure always reports onError.
        switch (mode) {
            default:
                this.callback.onError();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            // Both onResponse branches behave the same, so the mode does not change the outcome.
            case 0:
                if (response.isSuccessful()) {
                    this.callback.onSuccess();
                } else {
                    this.callback.onError();
                }
                return;
            default:
                if (response.isSuccessful()) {
                    this.callback.onSuccess();
                } else {
                    this.callback.onError();
                }
                return;
        }
    }
}
