/*
 * Reuses the shared picker layout with both lists, songs and albums. Each list gets its own
 * adapter fed by LibrarySelectionViewModel, and the load starts once both observers are in place.
 */
package views;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import adapters.ItemAdapter;

import com.branelia.tempo.R;
import com.branelia.tempo.subsonic.models.AlbumID3;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.util.TaskRunnable;
import com.branelia.tempo.viewmodel.LibrarySelectionViewModel;

/** Picks a song or an album of the library (util/TaskRunnable kind 16 loads both lists). */
public class LibrarySelectionDialog extends ActionDialog {
    public LibrarySelectionViewModel viewModel;

    public LibrarySelectionDialog() {
        // Cancel closes the picker through kind 10, and a chosen song or album closes it through
        // kind 13.
        super(R.string.options_choose_from_library, 10, 13);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LibrarySelectionViewModel.class);
        // choices returns an adapter typed by what its list holds. A Child or AlbumID3 row later
        // becomes the matching SONG_OBJECT or ALBUM_OBJECT in the returned Bundle.
        ItemAdapter<Child, ActionDialog> songs = choices(view.findViewById(R.id.selection_songs));
        ItemAdapter<AlbumID3, ActionDialog> albums = choices(view.findViewById(R.id.selection_albums));
        viewModel.songs.observe(getViewLifecycleOwner(), songs::setItems);
        viewModel.albums.observe(getViewLifecycleOwner(), albums::setItems);
        // Results reach the two adapters only through the observers registered above.
        new TaskRunnable(this, 16).run();
    }
}
