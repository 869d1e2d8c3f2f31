package app.media;

import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaController;

import app.database.ops.SongQueueRepository;

import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.util.MediaMapper;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Starting playback from the app's controllers. playRequested is set once the user has asked for
 * something to play, so the saved queue is not restored over it.
 */
public final class PlaybackFlags {
    public static final AtomicBoolean playRequested = new AtomicBoolean();

    private PlaybackFlags() {
    }

    /**
     * Once the controller is connected, plays the songs from index on and saves them as the
     * stored queue.
     */
    public static void startQueue(ListenableFuture controllerFuture, List<Child> songs, int index) {
        controllerFuture.addListener(() -> {
            MediaController controller;
            try {
                controller = (MediaController) controllerFuture.get();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
                return;
            }
            playRequested.set(true);
            List<MediaItem> items = MediaMapper.mapMediaItems(songs);
            controller.setMediaItems(items, index, 0);
            controller.prepare();
            controller.play();
            new SongQueueRepository().insertAll(songs, true, 0);
        }, MoreExecutors.directExecutor());
    }
}
