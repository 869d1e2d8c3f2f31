/*
 * Shows a podcast channel as its title over its URL; the base holder routes taps to
 * ClickDispatcher with kind 22.
 */
package adapters;

import com.branelia.tempo.subsonic.models.PodcastChannel;
import com.branelia.tempo.ui.fragment.PodcastChannelCatalogueFragment;

import ui.binding.ItemBinding;

/** A podcast channel in the list of channels. A tap runs ClickDispatcher kind 22. */
public class PodcastChannelHolder extends ItemHolder<PodcastChannel> {
    public final ItemAdapter<PodcastChannel, PodcastChannelCatalogueFragment> adapter;

    public PodcastChannelHolder(ItemAdapter<PodcastChannel, PodcastChannelCatalogueFragment> adapter, ItemBinding binding) {
        super(binding, 22);
        this.adapter = adapter;
    }

    @Override
    public void bind(PodcastChannel item) {
        // A null or empty URL hides the subtitle line, as show keeps it visible only for non-empty
        // text.
        show(item.getTitle(), item.getUrl());
    }
}
