package com.branelia.tempo.util;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Player;

import views.SleepTimerListener;

/**
 * The sleep timer: once started, TaskRunnable kind 1 ticks every second on the main thread,
 * tells the listener, and at the deadline the listener's now-playing screen fades the music out
 * and stops it; with no screen there to fade it, the playback service's player pauses.
 */
public final class ShutdownTimer {
    private static final ShutdownTimer INSTANCE = new ShutdownTimer();

    /**
     * Every tick is posted to the main looper, so the timer's callbacks run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean active;
    public boolean paused;
    public long deadlineMillis;
    public TaskRunnable pendingTask;
    public SleepTimerListener listener;

    private ShutdownTimer() {
    }

    public static ShutdownTimer getInstance() {
        return INSTANCE;
    }

    /** Starts the timer anew, to end after the given time. */
    public void start(long durationMillis) {
        // Cancelling first removes the earlier tick. A restart therefore never leaves two tasks
        // ticking against different deadlines.
        cancel();
        active = true;
        paused = false;
        // The deadline uses wall-clock time. For example, start(60000) at time T ends at T + 60000
        // ms.
        deadlineMillis = System.currentTimeMillis() + durationMillis;
        pendingTask = new TaskRunnable(this, 1);
        handler.post(pendingTask);
    }

    public void cancel() {
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
            pendingTask = null;
        }
        active = false;
    }

    /** The deadline has come: playback pauses, unless the listener's screen fades it out. */
    public static void onExpired() {
        Player player = ReplayGainUtil.currentPlayer.get();
        SleepTimerListener listener = INSTANCE.listener;
        // With no player nothing happens. A listener that can fade leaves the stop to its screen.
        if (player != null && (listener == null || !listener.canFade())) {
            player.pause();
        }
    }
}
