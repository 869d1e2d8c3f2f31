package app.media;

import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaController;

import app.database.ops.BackgroundTask;
import app.database.ops.SongQueueRepository;

import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.InternetRadioStation;
import com.branelia.tempo.subsonic.models.PodcastEpisode;
import com.branelia.tempo.util.MediaMapper;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Starting playback from the app's controllers. playRequested is set once the user has asked for
 * something to play, so the saved queue is not restored over it; the service clears it as it ends.
 */
public final class PlaybackFlags {
    /**
     * Atomic because the controller listener and the restore thread use it from different threads.
     */
    public static final AtomicBoolean playRequested = new AtomicBoolean();

    private PlaybackFlags() {
    }

    /**
     * Once the controller is connected, plays the songs from index on and saves them as the
     * stored queue.
     */
    public static void startQueue(ListenableFuture controllerFuture, List<Child> songs, int index) {
        // directExecutor runs the listener on the thread that completes the future, or at once if
        // it is already done.
        controllerFuture.addListener(() -> {
            MediaController controller;
            try {
                // The future is complete when the listener runs, so get does not wait; a failed
                // connection leaves playback untouched.
                controller = (MediaController) controllerFuture.get();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
                return;
            }
            // Set before the items go in, so a restore that reads the flag later does not replace
            // these songs.
            playRequested.set(true);
            List<MediaItem> items = MediaMapper.mapMediaItems(songs);
            // Playback starts at the item at index, 0 ms into it.
            controller.setMediaItems(items, index, 0);
            controller.prepare();
            controller.play();
            // With reset the songs replace the stored queue; this 0 is where they are stored, not
            // where play starts.
            new SongQueueRepository().insertAll(songs, true, 0);
        }, MoreExecutors.directExecutor());
    }

    /** Once the controller is connected, plays the podcast episode (BackgroundTask kind 4). */
    public static void playPodcastEpisode(ListenableFuture controllerFuture, PodcastEpisode episode) {
        whenConnected(controllerFuture, episode, 4);
    }

    /** Once the controller is connected, plays the one item (BackgroundTask kind 5). */
    public static void playMediaItem(ListenableFuture controllerFuture, MediaItem item) {
        whenConnected(controllerFuture, item, 5);
    }

    /** Once the controller is connected, plays the internet radio station (BackgroundTask kind 6). */
    public static void playRadioStation(ListenableFuture controllerFuture, InternetRadioStation station) {
        whenConnected(controllerFuture, station, 6);
    }

    private static void whenConnected(ListenableFuture controllerFuture, Object what, int kind) {
        controllerFuture.addListener(new MainThreadRunner(new BackgroundTask(controllerFuture, what, kind), 0), MoreExecutors.directExecutor());
    }
}
