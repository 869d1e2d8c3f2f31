/*
 * Shows an episode's title and artist, and handles its own taps rather than through
 * ClickDispatcher, handing the tapped episode to the songs screen.
 */
package adapters;

import android.os.Bundle;

import com.branelia.tempo.subsonic.models.PodcastEpisode;

import fragments.MediaFragment;

import ui.binding.ItemBinding;

/** An episode of a podcast channel on the songs screen; a tap plays it (PODCAST_EPISODE_OBJECT). */
public class PodcastEpisodeHolder extends ItemHolder<PodcastEpisode> {
    public PodcastEpisodeHolder(ItemAdapter<PodcastEpisode, MediaFragment> adapter, ItemBinding binding) {
        // The one-argument base constructor sets no click listener, so the listener below is the
        // row's only tap handler.
        super(binding);
        binding.rootView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The position is read at tap time, so the episode sent is the one the row shows then.
            bundle.putSerializable("PODCAST_EPISODE_OBJECT", adapter.items.get(getBindingAdapterPosition()));
            adapter.callback.onMediaClick(bundle);
        });
    }

    @Override
    public void bind(PodcastEpisode item) {
        show(item.getTitle(), item.getArtist());
    }
}
