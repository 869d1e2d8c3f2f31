/*
 * Builds an alert dialog around an inflated server form and keeps the form's fields in a
 * TextInputStyle holder. On the positive button it turns them into a Server that is passed to
 * ServerRepository.insert. Text fields are trimmed. The two fields wrapped in orNull are saved as
 * null when blank, and the others as empty strings.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.branelia.tempo.R;
import com.branelia.tempo.model.Server;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import java.util.UUID;

import repository.ServerRepository;

import ui.binding.TextInputStyle;

/**
 * Adds a server to the login screen's list: its name, address, local address, user, password,
 * client certificate and whether it takes the plain password. Its button saves it.
 */
public class ServerDialog extends DialogFragment {
    public TextInputStyle binding;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent because the builder's setView attaches the
        // root itself.
        ConstraintLayout root = (ConstraintLayout) LayoutInflater.from(requireContext()).inflate(R.layout.dialog_server, null);
        // The binding takes the views in the order of their ids.
        binding = new TextInputStyle(root, root.findViewById(R.id.server_address_input), root.findViewById(R.id.server_client_cert_input),
                root.findViewById(R.id.server_insecure_checkbox), root.findViewById(R.id.server_local_address_input),
                root.findViewById(R.id.server_name_input), root.findViewById(R.id.server_password_input),
                root.findViewById(R.id.server_username_input));
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.server_add)
                .setView(root)
                .setPositiveButton(R.string.server_save, (dialog, which) -> save())
                .create();
    }

    private void save() {
        // Each save makes a new Server, with a fresh random UUID as its id and the click's time as
        // its timestamp, so two saves never share an id.
        new ServerRepository().insert(new Server(UUID.randomUUID().toString(), text(binding.counterText), text(binding.endIcon),
                text(binding.placeholderText), text(binding.prefixText), orNull(text(binding.errorText)), System.currentTimeMillis(),
                ((CheckBox) binding.dividerPaint).isChecked(), orNull(text(binding.suffixText))));
    }

    private static String text(Object input) {
        // String.valueOf turns the Editable into a String. Trimming makes a field of only spaces
        // empty, which orNull then turns into null.
        return String.valueOf(((TextInputEditText) input).getText()).trim();
    }

    private static String orNull(String text) {
        return TextUtils.isEmpty(text) ? null : text;
    }
}
