/*
 * Inflates fragment_artist_page without attaching it to a parent. The constructor resolves each
 * view by id once and exposes it as a final field: four state views (content, progress, empty,
 * error), the bio section, two text views and three lists, all found under one FrameLayout root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branelia.tempo.R;

/** The views of fragment_artist_page. */
public final class FragmentArtistPageBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * These four are typed as plain View, so through this binding callers can only act on them as
     * views, such as changing their visibility.
     */
    public final View artistPageContent;
    public final View artistPageProgress;
    public final View artistPageEmpty;
    public final View artistPageError;
    public final View artistBioSector;
    public final TextView artistName;
    public final TextView artistAlbumCount;
    public final RecyclerView albums;
    public final RecyclerView songs;
    public final RecyclerView similarArtists;

    /**
     * findViewById returns null for an id the layout lacks, so a missing view shows up as a null
     * field here, not as an error.
     */
    private FragmentArtistPageBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.artistPageContent = rootView.findViewById(R.id.artist_page_content);
        this.artistPageProgress = rootView.findViewById(R.id.artist_page_progress);
        this.artistPageEmpty = rootView.findViewById(R.id.artist_page_empty);
        this.artistPageError = rootView.findViewById(R.id.artist_page_error);
        this.artistBioSector = rootView.findViewById(R.id.artist_bio_sector);
        this.artistName = rootView.findViewById(R.id.artist_name);
        this.artistAlbumCount = rootView.findViewById(R.id.artist_album_count);
        this.albums = rootView.findViewById(R.id.artist_albums);
        this.songs = rootView.findViewById(R.id.artist_songs);
        this.similarArtists = rootView.findViewById(R.id.artist_similar);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The cast throws ClassCastException if the layout's top view is not a FrameLayout.
     */
    public static FragmentArtistPageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentArtistPageBinding((FrameLayout) inflater.inflate(R.layout.fragment_artist_page, parent, false));
    }
}
