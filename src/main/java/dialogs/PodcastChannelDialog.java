package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.player.ClickDispatcher;

import com.branelia.tempo.viewmodel.PodcastViewModel;

import ui.binding.DialogPodcastChannelBinding;

/**
 * Adds a podcast channel: its button (ClickDispatcher kind 27) refuses an empty URL with an error,
 * or asks the server to add the channel, tells the opener and closes. The outcome comes in the
 * view model, which the opener (the parent fragment) shares.
 */
public class PodcastChannelDialog extends DialogFragment {
    /** Hears that the dialog sent its request and closes. */
    public interface DismissListener {
        void onDismiss();
    }

    public final DismissListener dismissListener;
    public DialogPodcastChannelBinding binding;
    public PodcastViewModel viewModel;
    /** The URL last entered, trimmed. */
    public String url;

    public PodcastChannelDialog(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPodcastChannelBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The view model is scoped to the parent fragment, so this dialog and its opener share one
        // instance and the opener sees the outcome. requireParentFragment throws if the dialog was
        // not shown from a fragment's child manager.
        viewModel = new ViewModelProvider(requireParentFragment()).get(PodcastViewModel.class);
        // Kind 27 selects this dialog's add action in ClickDispatcher, so the number must match
        // that case.
        binding.addButton.setOnClickListener(new ClickDispatcher(this, 27));
    }
}
