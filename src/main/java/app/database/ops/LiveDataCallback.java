/*
 * Retrofit callback that posts one part of a Subsonic answer into a MutableLiveData chosen by
 * kind; on failure it logs under the repository tag that matches the kind.
 */
package app.database.ops;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.branelia.tempo.subsonic.base.ApiResponse;
import com.branelia.tempo.subsonic.models.SubsonicResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Posts one section of a Subsonic answer into a LiveData: kind 25 the album list, kind 22 the song, kind 10 the music directory. */
public class LiveDataCallback implements Callback<ApiResponse> {
    /**
     * Raw type: each kind posts a different value type, so observers must expect the type their
     * kind posts.
     */
    private final MutableLiveData liveData;
    private final int kind;

    public LiveDataCallback(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    /** Nothing is posted for a failed answer or a missing section. */
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (!response.isSuccessful() || response.body() == null || response.body().getSubsonicResponse() == null) {
            return;
        }
        SubsonicResponse subsonicResponse = response.body().getSubsonicResponse();
        // A kind with no case here posts nothing.
        switch (kind) {
            case 25:
                if (subsonicResponse.getAlbumList2() != null) {
                    // postValue hands the value to the main thread; if several are posted before
                    // it runs, observers see only the last.
                    liveData.postValue(subsonicResponse.getAlbumList2().getAlbums());
                }
                return;
            case 22:
                if (subsonicResponse.getSong() != null) {
                    liveData.postValue(subsonicResponse.getSong());
                }
                return;
            case 10:
                if (subsonicResponse.getDirectory() != null) {
                    liveData.postValue(subsonicResponse.getDirectory());
                }
                return;
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // Kind 22 and any other kind fall to the default and log as a getSong failure; nothing is
        // posted, so the LiveData keeps what it held.
        switch (kind) {
            case 25:
                Log.e("AlbumRepository", "getAlbums.onFailure()", t);
                return;
            case 10:
                Log.e("DirectoryRepository", "getMusicDirectory.onFailure()", t);
                return;
            default:
                Log.e("SongRepository", "getSong.onFailure()", t);
        }
    }
}
