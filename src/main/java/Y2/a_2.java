package Y2;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.branelia.tempo.subsonic.base.ApiResponse;
import com.branelia.tempo.subsonic.models.SubsonicResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The app's callback (under an invented name) that posts a Subsonic answer into a LiveData: kind 10 the music directory. */
public class a_2 implements Callback<ApiResponse> {
    private final MutableLiveData liveData;
    private final int kind;

    public a_2(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    /** Nothing is posted for a failed answer or a missing directory. */
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (!response.isSuccessful() || response.body() == null || response.body().getSubsonicResponse() == null) {
            return;
        }
        SubsonicResponse subsonicResponse = response.body().getSubsonicResponse();
        switch (kind) {
            case 10:
                if (subsonicResponse.getDirectory() != null) {
                    liveData.postValue(subsonicResponse.getDirectory());
                }
                return;
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Log.e("DirectoryRepository", "getMusicDirectory.onFailure()", t);
    }
}
