package adapters;

import com.branelia.tempo.R;
import com.branelia.tempo.interfaces.ClickCallback;
import com.branelia.tempo.subsonic.models.AlbumID3;

import ui.binding.ItemBinding;

/** An album in the library's album grid. A tap runs ClickDispatcher kind 11; a long press opens the album's sheet. */
public class AlbumHolder extends ItemHolder<AlbumID3> {
    public final ItemAdapter<AlbumID3, ClickCallback> adapter;

    public AlbumHolder(ItemAdapter<AlbumID3, ClickCallback> adapter, ItemBinding binding) {
        super(binding, 11);
        this.adapter = adapter;
        // The album is passed under ALBUM_OBJECT and the sheet finds it under that key, so the two
        // names must change together.
        openSheetOnLongPress(R.id.albumBottomSheetDialog, "ALBUM_OBJECT");
    }

    @Override
    public void bind(AlbumID3 item) {
        show(item.getName(), item.getArtist());
    }
}
