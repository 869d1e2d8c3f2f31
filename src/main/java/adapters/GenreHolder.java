/*
 * Shows a genre by its name alone in the library list; the base holder routes taps to
 * ClickDispatcher with kind 18.
 */
package adapters;

import com.branelia.tempo.interfaces.ClickCallback;
import com.branelia.tempo.subsonic.models.Genre;

import ui.binding.ItemBinding;

/** A genre in the library. A tap runs ClickDispatcher kind 18. */
public class GenreHolder extends ItemHolder<Genre> {
    public final ItemAdapter<Genre, ClickCallback> adapter;

    public GenreHolder(ItemAdapter<Genre, ClickCallback> adapter, ItemBinding binding) {
        super(binding, 18);
        this.adapter = adapter;
    }

    @Override
    public void bind(Genre item) {
        // The null subtitle makes show hide the subtitle view.
        show(item.getGenre(), null);
    }
}
