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

/** The picker screen's options: choose a song or an album from the library, or an album alone. */
public class OptionsDialog extends DialogFragment {
    private final DialogHostFragment host;

    public OptionsDialog(DialogHostFragment host) {
        this.host = host;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_options, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        view.findViewById(R.id.options_library).setOnClickListener(v -> open(R.id.librarySelectionDialog));
        view.findViewById(R.id.options_album).setOnClickListener(v -> open(R.id.albumSelectionDialog));
    }

    /** The picker opens over the picker screen, where its choice comes back. */
    private void open(int picker) {
        dismiss();
        NavHostFragment.findNavController(host).navigate(picker);
    }
}
