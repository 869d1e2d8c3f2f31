/*
 * A Retrofit callback that turns a song-list answer into a list posted to a LiveData: it copies
 * the songs, optionally shuffles them, and keeps at most count of them. The kind given at
 * construction selects which part of the response is read; only kind 2, the starred songs, is
 * handled, so any other kind posts nothing.
 */
package app.database.ops;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.branelia.tempo.subsonic.base.ApiResponse;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.SubsonicResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Posts a list of songs into a LiveData, shuffled when asked and cut to count: kind 2 the starred songs. */
public class SongListCallback implements Callback<ApiResponse> {
    private final boolean shuffle;
    private final MutableLiveData liveData;
    private final int count;
    private final int kind;

    public SongListCallback(boolean shuffle, MutableLiveData liveData, int count, int kind) {
        this.shuffle = shuffle;
        this.liveData = liveData;
        this.count = count;
        this.kind = kind;
    }

    /** Nothing is posted for a failed answer or a missing list; the LiveData keeps its value. */
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // The checks run left to right, so getSubsonicResponse is only called on a body already
        // known to be non-null.
        if (!response.isSuccessful() || response.body() == null || response.body().getSubsonicResponse() == null) {
            return;
        }
        SubsonicResponse subsonicResponse = response.body().getSubsonicResponse();
        switch (kind) {
            case 2:
                if (subsonicResponse.getStarred2() != null && subsonicResponse.getStarred2().getSongs() != null) {
                    // Copying into a new list means the shuffle reorders the copy and not the list
                    // held by the response.
                    List<Child> songs = new ArrayList<>(subsonicResponse.getStarred2().getSongs());
                    if (shuffle) {
                        Collections.shuffle(songs);
                    }
                    // Math.min keeps subList in range: with 30 songs and count 10 the first 10 are
                    // posted, with 4 songs and count 10 all 4 are. Wrapping the subList in a new
                    // ArrayList posts a list of its own rather than a view of songs.
                    liveData.postValue(new ArrayList<>(songs.subList(0, Math.min(count, songs.size()))));
                }
                return;
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // The failure is only logged; as with a failed answer, the LiveData keeps its value.
        Log.e("SongRepository", "getStarredSongs.onFailure()", t);
    }
}
