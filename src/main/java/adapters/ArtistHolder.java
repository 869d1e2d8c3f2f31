package adapters;

import com.branelia.tempo.interfaces.ClickCallback;
import com.branelia.tempo.subsonic.models.ArtistID3;

import ui.binding.ItemBinding;

/** An artist in the library's artist row. A tap runs ClickDispatcher kind 14. */
public class ArtistHolder extends ItemHolder<ArtistID3> {
    public final ItemAdapter<ArtistID3, ClickCallback> adapter;

    public ArtistHolder(ItemAdapter<ArtistID3, ClickCallback> adapter, ItemBinding binding) {
        super(binding, 14);
        this.adapter = adapter;
    }

    @Override
    public void bind(ArtistID3 item) {
        // No subtitle: null hides it, leaving only the artist's name.
        show(item.getName(), null);
    }
}
