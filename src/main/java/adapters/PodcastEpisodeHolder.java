package adapters;

import com.branelia.tempo.subsonic.models.PodcastEpisode;

import ui.binding.ItemBinding;

/** An episode of a podcast channel on the songs screen. */
public class PodcastEpisodeHolder extends ItemHolder<PodcastEpisode> {
    public PodcastEpisodeHolder(ItemAdapter<PodcastEpisode, ?> adapter, ItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(PodcastEpisode item) {
        show(item.getTitle(), item.getArtist());
    }
}
