package adapters;

import com.branelia.tempo.subsonic.models.Child;

import fragments.MediaFragment;

import ui.binding.ItemBinding;

/** A song of the songs screen. A tap runs ClickDispatcher kind 24. */
public class MediaHolder extends ItemHolder<Child> {
    public final ItemAdapter<Child, MediaFragment> adapter;

    public MediaHolder(ItemAdapter<Child, MediaFragment> adapter, ItemBinding binding) {
        // Kind 24 goes with a MediaFragment callback; SongHolder and MixTrackHolder use 20 and 17
        // for songs.
        super(binding, 24);
        this.adapter = adapter;
    }

    @Override
    public void bind(Child item) {
        show(item.getTitle(), item.getArtist());
    }
}
