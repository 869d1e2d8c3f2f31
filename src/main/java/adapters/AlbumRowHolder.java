package adapters;

import com.branelia.tempo.interfaces.ClickCallback;
import com.branelia.tempo.subsonic.models.AlbumID3;

import ui.binding.ItemBinding;

/** An album in a list of albums, such as a year's. A tap runs ClickDispatcher kind 13. */
public class AlbumRowHolder extends ItemHolder<AlbumID3> {
    public final ItemAdapter<AlbumID3, ClickCallback> adapter;

    public AlbumRowHolder(ItemAdapter<AlbumID3, ClickCallback> adapter, ItemBinding binding) {
        // Kind 13 marks a row in an album list; the same album in the grid uses 11, on an artist's
        // page 12.
        super(binding, 13);
        this.adapter = adapter;
    }

    @Override
    public void bind(AlbumID3 item) {
        show(item.getName(), item.getArtist());
    }
}
