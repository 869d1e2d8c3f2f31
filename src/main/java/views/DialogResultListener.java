package views;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.branelia.tempo.util.TaskRunnable;

import fragments.DialogHostFragment;

/**
 * A picker's row: a tap returns the choice to the screen that opened the picker (the fragment
 * result DialogHostFragment.SELECTION), then closes the picker (util/TaskRunnable kinds 13 and 15).
 */
public class DialogResultListener implements View.OnClickListener {
    public final DialogFragment dialog;
    private final Bundle choice;
    private final int kind;

    public DialogResultListener(DialogFragment dialog, Bundle choice, int kind) {
        this.dialog = dialog;
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The result is set on the parent fragment manager, where the opening screen listens for
        // SELECTION. It is set before the picker closes.
        dialog.getParentFragmentManager().setFragmentResult(DialogHostFragment.SELECTION, choice);
        new TaskRunnable(this, kind).run();
    }
}
