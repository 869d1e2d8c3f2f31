/*
 * Binds the shared list screen to PlaylistViewModel. onViewCreated sets the title and adapter,
 * then observes the view model's cached playlists, and onPlaylistClick navigates away with the
 * chosen playlist's bundle.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import adapters.ItemAdapter;
import adapters.PlaylistHolder;

import com.branelia.tempo.R;
import com.branelia.tempo.subsonic.models.Playlist;
import com.branelia.tempo.ui.fragment.Screens;
import com.branelia.tempo.viewmodel.PlaylistViewModel;

/** The playlists, as cached and as the server gives them; a tap opens the playlist. */
public class PlaylistDialog extends DialogFragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter is given this dialog, along with PlaylistHolder's constructor as the row
        // factory.
        ItemAdapter<Playlist, PlaylistDialog> playlists = new ItemAdapter<>(this, PlaylistHolder::new);
        Screens.showList(view, getString(R.string.menu_playlists), playlists);
        // Both getPlaylists and observe take the view's lifecycle owner. The server's answer is
        // therefore cached, and the list updated, only while the view is active, not for the whole
        // life of the dialog.
        new ViewModelProvider(this).get(PlaylistViewModel.class).getPlaylists(getViewLifecycleOwner())
                .observe(getViewLifecycleOwner(), playlists::setItems);
    }

    /** PLAYLIST_OBJECT: the playlist to open, in place of this dialog. */
    public void onPlaylistClick(Bundle bundle) {
        Screens.open(this, R.id.mediaFragment, bundle);
    }
}
