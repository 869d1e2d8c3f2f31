package adapters;

import com.branelia.tempo.R;
import com.branelia.tempo.interfaces.ClickCallback;
import com.branelia.tempo.subsonic.models.Child;

import ui.binding.ItemBinding;

/** A song of a list whose tap plays the list from it. A tap runs ClickDispatcher kind 20; a long press opens the song's sheet. */
public class SongHolder extends ItemHolder<Child> {
    public final ItemAdapter<Child, ClickCallback> adapter;

    public SongHolder(ItemAdapter<Child, ClickCallback> adapter, ItemBinding binding) {
        super(binding, 20);
        this.adapter = adapter;
        // The long press passes the song under SONG_OBJECT to songBottomSheetDialog; a tap still
        // runs kind 20.
        openSheetOnLongPress(R.id.songBottomSheetDialog, "SONG_OBJECT");
    }

    @Override
    public void bind(Child item) {
        show(item.getTitle(), item.getArtist());
    }
}
