package adapter;

import app.database.ops.BackgroundTask;

import adapters.ItemHolder;

import com.branelia.tempo.subsonic.models.Child;

import ui.binding.ItemBinding;

/** A row of the play queue; a tap plays that song, or pauses and resumes it when it is the one playing (BackgroundTask kind 17). */
public class SongQueueViewHolder extends ItemHolder<Child> {
    private final SongQueueAdapter adapter;

    public SongQueueViewHolder(SongQueueAdapter adapter, ItemBinding binding) {
        super(binding);
        this.adapter = adapter;
        // This holder uses the ItemHolder constructor that adds no tap listener, so the tap is
        // wired here instead of through ClickDispatcher.
        binding.rootView.setOnClickListener(v -> new BackgroundTask(adapter, this, 17).run());
    }

    /** The row's place in the queue. */
    public int getIndex() {
        return getBindingAdapterPosition();
    }

    @Override
    public void bind(Child song) {
        // The id check keeps a song without an id unmarked and avoids calling equals on a null id.
        boolean current = song.getId() != null && song.getId().equals(adapter.currentSongId);
        show(current ? "\u25B6 " + song.getTitle() : song.getTitle(), song.getArtist());
    }
}
