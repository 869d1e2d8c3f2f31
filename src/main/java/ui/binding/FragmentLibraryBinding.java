/*
 * Inflates fragment_library and keeps direct references to its views, so a screen finds each one
 * once rather than searching the tree on every use. The only way to build the binding is inflate,
 * which creates the view tree and hands its root to the private constructor. The constructor then
 * resolves every public field from that root by id. Those fields cannot change afterwards, and
 * getRoot returns the same pull-to-refresh layout that the caller places in its container.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.branelia.tempo.R;

/** The views of fragment_library: the links to the catalogues and the library's lists, in a pull to refresh (the root). */
public final class FragmentLibraryBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;
    public final View artistsButton;
    public final View genresButton;
    public final View podcastsButton;
    public final View foldersButton;
    public final View playlistsButton;
    public final View downloadsButton;
    public final View radioButton;
    public final View moreButton;
    public final Spinner albumSort;
    public final RecyclerView albums;
    public final RecyclerView artists;
    public final RecyclerView genres;
    public final RecyclerView years;
    public final RecyclerView starredSongs;
    public final RecyclerView recentSongs;

    /**
     * Each lookup searches the whole tree beneath the root. An id missing from the layout leaves
     * its field null instead of failing here, so the fault only appears where the screen first
     * uses that field.
     */
    private FragmentLibraryBinding(SwipeRefreshLayout rootView) {
        this.rootView = rootView;
        this.artistsButton = rootView.findViewById(R.id.library_artists_button);
        this.genresButton = rootView.findViewById(R.id.library_genres_button);
        this.podcastsButton = rootView.findViewById(R.id.library_podcasts_button);
        this.foldersButton = rootView.findViewById(R.id.library_folders_button);
        this.playlistsButton = rootView.findViewById(R.id.library_playlists_button);
        this.downloadsButton = rootView.findViewById(R.id.library_downloads_button);
        this.radioButton = rootView.findViewById(R.id.library_radio_button);
        this.moreButton = rootView.findViewById(R.id.library_more_button);
        // The generic findViewById casts to the field's type. If this id, or one of the list ids
        // below, named a different kind of view, the constructor would throw ClassCastException.
        this.albumSort = rootView.findViewById(R.id.library_album_sort);
        this.albums = rootView.findViewById(R.id.library_albums);
        this.artists = rootView.findViewById(R.id.library_artists);
        this.genres = rootView.findViewById(R.id.library_genres);
        this.years = rootView.findViewById(R.id.library_years);
        this.starredSongs = rootView.findViewById(R.id.library_starred);
        this.recentSongs = rootView.findViewById(R.id.library_recent);
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentLibraryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, parent only supplies the root's layout parameters, and the
        // caller must add getRoot() to a container itself. The cast throws if the layout's top
        // element is not a SwipeRefreshLayout.
        return new FragmentLibraryBinding((SwipeRefreshLayout) inflater.inflate(R.layout.fragment_library, parent, false));
    }
}
