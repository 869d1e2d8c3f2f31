package app.tempo.core;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;

import app.database.ops.BackgroundTask;
import app.database.ops.SongQueueRepository;
import app.dispatch.DispatchRunnable;
import app.media.MainThreadRunner;
import app.media.PlaybackFlags;

import com.branelia.tempo.service.MediaService;
import com.branelia.tempo.subsonic.models.Child;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * The app's side of the playback service: a MediaController connected to MediaService, the custom
 * commands sent through it (DispatchRunnable kind 5), and the saved queue restored into it
 * (BackgroundTask kind 7) unless something was asked to play already.
 */
public final class ControllerHost {
    public final ListenableFuture<MediaController> controllerFuture;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ControllerHost(Context context) {
        SessionToken token = new SessionToken(context, new ComponentName(context, MediaService.class));
        this.controllerFuture = new MediaController.Builder(context, token).buildAsync();
    }

    /** Sends the session's custom command with that action, if the session offers it. */
    public void sendCustomCommand(String action, Bundle extras) {
        controllerFuture.addListener(() -> {
            try {
                new DispatchRunnable(this, controllerFuture.get(), action, extras).run();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, mainHandler::post);
    }

    /** Loads the stored queue off the main thread, then restores it on the main thread. */
    public void restoreQueue() {
        new Thread(() -> {
            List<Child> songs = new SongQueueRepository().getMedia();
            if (songs.isEmpty() || PlaybackFlags.playRequested.get()) {
                return;
            }
            controllerFuture.addListener(new MainThreadRunner(new BackgroundTask(controllerFuture, songs, 7), 0), MoreExecutors.directExecutor());
        }, "ControllerHost").start();
    }

    public void release() {
        MediaController.releaseFuture(controllerFuture);
    }
}
