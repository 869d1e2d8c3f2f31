/*
 * Shows an album with its name and year; taps go through the base holder's ClickDispatcher with
 * kind 12.
 */
package adapters;

import com.branelia.tempo.interfaces.ClickCallback;
import com.branelia.tempo.subsonic.models.AlbumID3;

import ui.binding.ItemBinding;

/** An album on an artist's page. A tap runs ClickDispatcher kind 12. */
public class AlbumCardHolder extends ItemHolder<AlbumID3> {
    public final ItemAdapter<AlbumID3, ClickCallback> adapter;

    public AlbumCardHolder(ItemAdapter<AlbumID3, ClickCallback> adapter, ItemBinding binding) {
        super(binding, 12);
        this.adapter = adapter;
    }

    @Override
    public void bind(AlbumID3 item) {
        // A null year passes a null subtitle, so show hides the subtitle line instead of printing
        // "null".
        show(item.getName(), item.getYear() != null ? String.valueOf(item.getYear()) : null);
    }
}
