package adapters;

import com.branelia.tempo.subsonic.models.Playlist;

import dialogs.PlaylistDialog;

import ui.binding.ItemBinding;

/** A playlist in the playlists dialog. A tap runs ClickDispatcher kind 21. */
public class PlaylistHolder extends ItemHolder<Playlist> {
    public final ItemAdapter<Playlist, PlaylistDialog> adapter;

    public PlaylistHolder(ItemAdapter<Playlist, PlaylistDialog> adapter, ItemBinding binding) {
        super(binding, 21);
        this.adapter = adapter;
    }

    @Override
    public void bind(Playlist item) {
        // The owner is the subtitle; a playlist without one shows only its name.
        show(item.getName(), item.getOwner());
    }
}
