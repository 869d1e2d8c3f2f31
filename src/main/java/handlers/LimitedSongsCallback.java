/*
 * Bridges a Retrofit getAlbum request to a SongsListener. The listener is called at most once per
 * answer, only on a successful answer whose album has songs; onFailure just logs, so a transport
 * error reaches the listener as silence.
 */
package handlers;

import android.util.Log;

import com.branelia.tempo.subsonic.base.ApiResponse;
import com.branelia.tempo.subsonic.models.AlbumID3;
import com.branelia.tempo.subsonic.models.Child;

import java.util.ArrayList;
import java.util.List;

import repository.SongsListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Passes at most count songs of an album (getAlbum) to a listener. */
public class LimitedSongsCallback implements Callback<ApiResponse> {
    private final int count;
    private final SongsListener listener;

    public LimitedSongsCallback(int count, SongsListener listener) {
        this.count = count;
        this.listener = listener;
    }

    /** An album with no songs, or a failed answer, passes nothing on. */
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // A non-2xx status or an empty body stops here before any field of the answer is read.
        if (!response.isSuccessful() || response.body() == null || response.body().getSubsonicResponse() == null) {
            return;
        }
        AlbumID3 album = response.body().getSubsonicResponse().getAlbum();
        if (album == null || album.getSongs() == null || album.getSongs().isEmpty()) {
            return;
        }
        List<Child> songs = album.getSongs();
        // Math.min keeps subList in range: count 10 with 4 songs gives subList(0, 4), count 0
        // passes an empty list, and the copy is not a view of the album's list.
        listener.onSongsLoaded(new ArrayList<>(songs.subList(0, Math.min(count, songs.size()))));
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Log.e("SongRepository", "getAlbumSongs.onFailure()", t);
    }
}
