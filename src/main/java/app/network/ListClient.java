package app.network;

import android.util.Log;

import com.branelia.tempo.subsonic.base.ApiResponse;

import retrofit2.Call;

/** The app's list client: album lists and starred songs of a login. */
public class ListClient {
    // Subsonic's album list types, indexed by the type the callers pass.
    private static final String[] ALBUM_LIST_TYPES = {
            "random", "newest", "highest", "frequent", "recent", "alphabeticalByName", "alphabeticalByArtist", "starred"
    };

    private final SubsonicSession session;
    private final ListService service;

    public ListClient(SubsonicSession session) {
        this.session = session;
        this.service = new SubsonicRetrofit(session).retrofit.create(ListService.class);
    }

    /** A null count or offset is left out, so the server's defaults apply. */
    public Call<ApiResponse> getAlbumList(int type, Integer count, Integer offset) {
        Log.d("ListClient", "getAlbumList2()");
        // type indexes ALBUM_LIST_TYPES: 0 is random and 7 starred; a type outside 0 to 7 throws
        // ArrayIndexOutOfBoundsException.
        return service.getAlbumList2(session.getParams(), ALBUM_LIST_TYPES[type], count, offset);
    }

    public Call<ApiResponse> getStarredSongs() {
        Log.d("ListClient", "getStarred2()");
        // No paging: the server sends everything starred in one answer.
        return service.getStarred2(session.getParams());
    }
}
