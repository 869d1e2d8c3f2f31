package com.branelia.tempo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import adapters.ItemAdapter;
import adapters.PodcastChannelHolder;

import com.branelia.tempo.R;
import com.branelia.tempo.subsonic.models.PodcastChannel;
import com.branelia.tempo.viewmodel.PodcastViewModel;

import dialogs.PodcastChannelDialog;

import repository.LibraryRepository;

/**
 * The podcast channels the server follows, and the way to add one: the list is asked for again
 * when the add-channel dialog closes and when the server added the channel; the server's refusal
 * shows as the message. A tap opens the channel.
 */
public class PodcastChannelCatalogueFragment extends Fragment {
    private ItemAdapter<PodcastChannel, PodcastChannelCatalogueFragment> channels;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A new adapter is made for each view, so a view made again starts with an empty list
        // until the channels arrive.
        channels = new ItemAdapter<>(this, PodcastChannelHolder::new);
        Screens.showList(view, getString(R.string.menu_podcasts), channels);
        Button add = view.findViewById(R.id.list_action);
        add.setText(R.string.podcast_channel_add);
        add.setVisibility(View.VISIBLE);
        // The dialog lives in the child fragment manager, so it goes away with this fragment.
        add.setOnClickListener(v -> new PodcastChannelDialog(this::loadChannels).show(getChildFragmentManager(), null));
        // The dialog shares this view model, where the server's answer comes.
        PodcastViewModel outcome = new ViewModelProvider(this).get(PodcastViewModel.class);
        // Only true reloads the list. LiveData hands its last value to a new observer, so a view
        // made again after an add reloads once more.
        outcome.completed.observe(getViewLifecycleOwner(), added -> {
            if (added) {
                loadChannels();
            }
        });
        // A null message hides the message row. The last message shows again on a view made again.
        outcome.statusMessage.observe(getViewLifecycleOwner(), message -> Screens.showMessage(view, message));
        loadChannels();
    }

    /**
     * The dialog's callback can come after the view is gone, and getViewLifecycleOwner throws when
     * there is no view.
     */
    private void loadChannels() {
        if (getView() != null) {
            // Each call adds an observer tied to the view's lifecycle. All of them are dropped
            // when the view is destroyed.
            LibraryRepository.getPodcastChannels().observe(getViewLifecycleOwner(), channels::setItems);
        }
    }

    /** PODCAST_CHANNEL_OBJECT: the channel, shown by the songs screen. */
    public void onPodcastChannelClick(Bundle bundle) {
        Screens.open(this, R.id.mediaFragment, bundle);
    }
}
