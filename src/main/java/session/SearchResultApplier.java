package session;

import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.PlaylistWithSongs;
import com.branelia.tempo.ui.fragment.SearchFragment;

import java.util.List;

/**
 * Shows on the search screen, on the main thread, what BackgroundTask kind 1 found: the songs, and
 * the "all songs" playlist's song count and length.
 */
public class SearchResultApplier implements Runnable {
    private final SearchFragment fragment;
    private final PlaylistWithSongs playlist;
    private final List<Child> songs;

    /** The list of playlists holds the "all songs" one alone; kind 10 is the search's. */
    public SearchResultApplier(SearchFragment fragment, PlaylistWithSongs playlist, List<Child> songs, List<PlaylistWithSongs> playlists, int kind) {
        this.fragment = fragment;
        this.playlist = playlist;
        this.songs = songs;
    }

    @Override
    public void run() {
        // Needs a non-null playlist. Its count and length are shown beside the songs.
        fragment.showResults(songs, playlist.getSongCount(), playlist.getDuration());
    }
}
