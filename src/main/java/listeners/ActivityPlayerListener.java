package listeners;

import androidx.annotation.NonNull;
import androidx.media3.common.Player;

import com.branelia.tempo.ui.activity.MainActivity;

/** Keeps the main screen's now-playing bar in line with the player (util/TaskRunnable kind 6 adds it). */
public class ActivityPlayerListener implements Player.Listener {
    private final MainActivity activity;

    public ActivityPlayerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvents(@NonNull Player player, @NonNull Player.Events events) {
        // Runs for every batch of events. With no current item, the bar gets null metadata.
        activity.showPlaying(player.getCurrentMediaItem() != null ? player.getMediaMetadata() : null);
    }
}
