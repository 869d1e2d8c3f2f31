/*
 * Reuses the shared picker layout with only its album list shown. It fills the list from
 * AlbumSelectionViewModel and starts the load when the view is created.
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
import com.branelia.tempo.util.TaskRunnable;
import com.branelia.tempo.viewmodel.AlbumSelectionViewModel;

/** Picks an album (util/TaskRunnable kind 17 loads the albums). */
public class AlbumSelectionDialog extends ActionDialog {
    public AlbumSelectionViewModel viewModel;

    public AlbumSelectionDialog() {
        // Cancel closes the picker through kind 12, and a chosen album closes it through kind 15.
        super(R.string.options_choose_album, 12, 15);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this dialog, so the loaded albums
        // survive a configuration change of the dialog.
        viewModel = new ViewModelProvider(this).get(AlbumSelectionViewModel.class);
        view.findViewById(R.id.selection_songs).setVisibility(View.GONE);
        ItemAdapter<AlbumID3, ActionDialog> albums = choices(view.findViewById(R.id.selection_albums));
        // The observer is tied to the view's lifecycle, so it stops receiving updates once the
        // view is destroyed.
        viewModel.albums.observe(getViewLifecycleOwner(), albums::setItems);
        new TaskRunnable(this, 17).run();
    }
}
