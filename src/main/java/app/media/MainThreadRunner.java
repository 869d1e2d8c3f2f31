/*
 * Runs a background task on Android's main thread in two hops: a mode-0 runner posts a new mode-1
 * runner wrapping the same task to the main looper, and that runner executes the task when the
 * looper reaches it.
 */
package app.media;

import app.database.ops.BackgroundTask;

import android.os.Handler;
import android.os.Looper;

import com.branelia.tempo.service.MediaService;

public final class MainThreadRunner implements Runnable {
    public final int mode;
    public final BackgroundTask task;

    public MainThreadRunner(BackgroundTask task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        BackgroundTask task = this.task;
        // Mode 0 hands the task over to the main looper; any other mode runs it in place.
        switch (mode) {
            case 0:
                int postToken = MediaService.initToken;
                // Run returns straight after posting, so the task runs later, not within this
                // call.
                new Handler(Looper.getMainLooper()).post(new MainThreadRunner(task, 1));
                return;
            default:
                int runToken = MediaService.initToken;
                task.run();
                return;
        }
    }
}
