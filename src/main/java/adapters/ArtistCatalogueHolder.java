package adapters;

import com.branelia.tempo.subsonic.models.ArtistID3;
import com.branelia.tempo.ui.fragment.ArtistCatalogueFragment;

import ui.binding.ItemBinding;

/** An artist in the list of every artist. A tap runs ClickDispatcher kind 16. */
public class ArtistCatalogueHolder extends ItemHolder<ArtistID3> {
    public final ItemAdapter<ArtistID3, ArtistCatalogueFragment> adapter;

    public ArtistCatalogueHolder(ItemAdapter<ArtistID3, ArtistCatalogueFragment> adapter, ItemBinding binding) {
        super(binding, 16);
        this.adapter = adapter;
    }

    @Override
    public void bind(ArtistID3 item) {
        // Artists have no subtitle here; null hides the subtitle view.
        show(item.getName(), null);
    }
}
