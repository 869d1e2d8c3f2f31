package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import com.branelia.tempo.R;

import fragments.DialogHostFragment;

import views.DialogActionListener;

/** The picker screen's options: choose a song or an album from the library, or an album alone; its cancel button closes it (util/TaskRunnable kind 14). */
public class OptionsDialog extends DialogFragment {
    /**
     * The nav controller is looked up from this host, not from the dialog.
     */
    private final DialogHostFragment host;

    public OptionsDialog(DialogHostFragment host) {
        this.host = host;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_options, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        view.findViewById(R.id.options_library).setOnClickListener(v -> open(R.id.librarySelectionDialog));
        view.findViewById(R.id.options_album).setOnClickListener(v -> open(R.id.albumSelectionDialog));
        view.findViewById(R.id.options_cancel).setOnClickListener(new DialogActionListener(this, 14));
    }

    /** The picker opens over the picker screen, where its choice comes back. */
    private void open(int picker) {
        // Dismissed first so the options are not left open beneath the picker.
        dismiss();
        // The picker id must be a destination reachable from the host's navigation graph.
        NavHostFragment.findNavController(host).navigate(picker);
    }
}
