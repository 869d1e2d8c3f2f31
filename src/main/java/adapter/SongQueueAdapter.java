package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.session.MediaBrowser;
import androidx.recyclerview.widget.RecyclerView;

import com.branelia.tempo.R;
import com.branelia.tempo.subsonic.models.Child;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

import ui.binding.ItemBinding;

/** The play queue of the now-playing screen, with the song that plays marked. */
public class SongQueueAdapter extends RecyclerView.Adapter<SongQueueViewHolder> {
    public final ListenableFuture<MediaBrowser> mediaBrowserFuture;
    public final List<Child> songs = new ArrayList<>();
    /** The id of the song the player is on, or null. */
    public String currentSongId;
    public boolean isPlaying;

    public SongQueueAdapter(ListenableFuture<MediaBrowser> mediaBrowserFuture) {
        this.mediaBrowserFuture = mediaBrowserFuture;
    }

    public void setSongs(List<? extends Child> queue) {
        songs.clear();
        songs.addAll(queue);
        notifyDataSetChanged();
    }

    /** The player moved to another song, or started or stopped playing. */
    public void setPlaying(String songId, boolean playing) {
        currentSongId = songId;
        isPlaying = playing;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SongQueueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false);
        return new SongQueueViewHolder(this, new ItemBinding((ConstraintLayout) row, (ImageView) row.findViewById(R.id.item_icon),
                (TextView) row.findViewById(R.id.item_subtitle), (TextView) row.findViewById(R.id.item_title)));
    }

    @Override
    public void onBindViewHolder(@NonNull SongQueueViewHolder holder, int position) {
        holder.bind(songs.get(position));
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }
}
