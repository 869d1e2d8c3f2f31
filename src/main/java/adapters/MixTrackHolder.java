package adapters;

import com.branelia.tempo.interfaces.ClickCallback;
import com.branelia.tempo.subsonic.models.Child;

import ui.binding.ItemBinding;

/** A song whose tap plays its instant mix. A tap runs ClickDispatcher kind 17. */
public class MixTrackHolder extends ItemHolder<Child> {
    public final ItemAdapter<Child, ClickCallback> adapter;

    public MixTrackHolder(ItemAdapter<Child, ClickCallback> adapter, ItemBinding binding) {
        // Kind 17 here is a ClickDispatcher kind; the play queue's 17 is a BackgroundTask kind.
        super(binding, 17);
        this.adapter = adapter;
    }

    @Override
    public void bind(Child item) {
        show(item.getTitle(), item.getArtist());
    }
}
