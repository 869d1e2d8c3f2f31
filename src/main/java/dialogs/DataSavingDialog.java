/*
 * A dialog with no state of its own: onCreateView inflates the layout and onViewCreated wires its
 * one button.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.ui.player.ClickDispatcher;

import com.branelia.tempo.R;

/** Tells what the data-saving mode does; its button (ClickDispatcher kind 26) turns it on and closes. */
public class DataSavingDialog extends DialogFragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_data_saving, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The listener is set here, once the view exists. It is given the dialog itself, so the
        // click handler can act on it and close it.
        view.findViewById(R.id.data_saving_enable).setOnClickListener(new ClickDispatcher(this, 26));
    }
}
