package adapter;

import androidx.media3.session.MediaBrowser;

import adapters.ItemAdapter;

import com.branelia.tempo.subsonic.models.Child;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/** The play queue of the now-playing screen, with the song that plays marked. */
public class SongQueueAdapter extends ItemAdapter<Child, Void> {
    public final ListenableFuture<MediaBrowser> mediaBrowserFuture;
    /**
     * The same list object as items; setItems fills it in place, so songs always holds what the
     * rows show.
     */
    public final List<Child> songs = items;
    /** The id of the song the player is on, or null. */
    public String currentSongId;
    public boolean isPlaying;

    public SongQueueAdapter(ListenableFuture<MediaBrowser> mediaBrowserFuture) {
        super(null, (adapter, binding) -> new SongQueueViewHolder((SongQueueAdapter) adapter, binding));
        this.mediaBrowserFuture = mediaBrowserFuture;
    }

    /** The player moved to another song, or started or stopped playing. */
    public void setPlaying(String songId, boolean playing) {
        currentSongId = songId;
        isPlaying = playing;
        // Every row is rebound, since the marked song may move to any row.
        notifyDataSetChanged();
    }
}
