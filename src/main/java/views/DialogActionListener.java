package views;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.branelia.tempo.util.TaskRunnable;

/** A dialog's button that closes it (util/TaskRunnable kinds 10, 12 and 14 dismiss the dialog). */
public class DialogActionListener implements View.OnClickListener {
    public final DialogFragment dialog;
    private final int kind;

    public DialogActionListener(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // TaskRunnable gets this listener, not the dialog. It can reach the dialog through the
        // public dialog field.
        new TaskRunnable(this, kind).run();
    }
}
