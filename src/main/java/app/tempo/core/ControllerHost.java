package app.tempo.core;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.session.MediaController;

import app.database.ops.BackgroundTask;
import app.database.ops.SongQueueRepository;
import app.media.PlaybackFlags;

import com.branelia.tempo.subsonic.models.Child;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * The app's side of the playback service, on a MediaController of MediaService that a screen
 * holds: the saved queue restored into it at the app's start (BackgroundTask kind 7) unless
 * something was asked to play already. DispatchRunnable kind 5 takes it with the custom command it
 * sends; the service offers no custom command, and nothing sends one.
 */
public final class ControllerHost {
    public final ListenableFuture<MediaController> controllerFuture;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ControllerHost(ListenableFuture<MediaController> controllerFuture) {
        this.controllerFuture = controllerFuture;
    }

    /**
     * Loads the stored queue off the main thread, then restores it on the main thread into the
     * service's player if that holds nothing yet (the app's start).
     */
    public void restoreQueue() {
        // getMedia runs on this thread, off the main thread.
        new Thread(() -> {
            List<Child> songs = new SongQueueRepository().getMedia();
            // The flag is read before the controller is awaited; the item count check below covers
            // a play asked for in between.
            if (songs.isEmpty() || PlaybackFlags.playRequested.get()) {
                return;
            }
            // MediaController calls must come from its application thread; mainHandler::post puts
            // the listener on the main looper.
            controllerFuture.addListener(() -> {
                try {
                    // get does not wait here, since the listener runs only after the future
                    // completes.
                    if (controllerFuture.get().getMediaItemCount() == 0) {
                        new BackgroundTask(controllerFuture, songs, 7).run();
                    }
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }, mainHandler::post);
        }, "ControllerHost").start();
    }
}
