package adapters;

import com.branelia.tempo.subsonic.models.Genre;
import com.branelia.tempo.ui.fragment.GenreCatalogueFragment;

import ui.binding.ItemBinding;

/** A genre in the list of every genre. A tap runs ClickDispatcher kind 19. */
public class GenreCatalogueHolder extends ItemHolder<Genre> {
    public final ItemAdapter<Genre, GenreCatalogueFragment> adapter;

    public GenreCatalogueHolder(ItemAdapter<Genre, GenreCatalogueFragment> adapter, ItemBinding binding) {
        super(binding, 19);
        this.adapter = adapter;
    }

    @Override
    public void bind(Genre item) {
        // Only the genre's name shows; null hides the subtitle.
        show(item.getGenre(), null);
    }
}
