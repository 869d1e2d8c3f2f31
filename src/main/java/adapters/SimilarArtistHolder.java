package adapters;

import com.branelia.tempo.subsonic.models.ArtistID3;
import com.branelia.tempo.ui.fragment.ArtistPageFragment;

import ui.binding.ItemBinding;

/** An artist like the one of an artist's page. A tap runs ClickDispatcher kind 15. */
public class SimilarArtistHolder extends ItemHolder<ArtistID3> {
    public final ItemAdapter<ArtistID3, ArtistPageFragment> adapter;

    public SimilarArtistHolder(ItemAdapter<ArtistID3, ArtistPageFragment> adapter, ItemBinding binding) {
        super(binding, 15);
        this.adapter = adapter;
    }

    @Override
    public void bind(ArtistID3 item) {
        // A similar artist shows its name alone; null hides the subtitle.
        show(item.getName(), null);
    }
}
