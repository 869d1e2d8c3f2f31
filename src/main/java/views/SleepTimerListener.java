package views;

import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;

import androidx.media3.session.MediaController;

import com.branelia.tempo.ui.fragment.PlayerControllerFragment;
import com.branelia.tempo.util.ShutdownTimer;

import media.ActionRunnable;

/**
 * Hears the sleep timer of the player controls (util/TaskRunnable kind 1 ticks it): each tick
 * shows the time left on the timer button; at the deadline the music fades out and stops
 * (ActionRunnable's fade-out, which sets the volume back after).
 */
public class SleepTimerListener {
    // Any ActionRunnable kind past 4 is the fade-out.
    private static final int FADE_OUT = 5;

    private final PlayerControllerFragment fragment;
    private final MediaController controller;

    public SleepTimerListener(PlayerControllerFragment fragment, MediaController controller) {
        this.fragment = fragment;
        this.controller = controller;
    }

    /** The screen is there to fade the music out: ActionRunnable's fade-out runs only then. */
    public boolean canFade() {
        return fragment.isReady() && !fragment.isStopping;
    }

    public void onTimerUpdate(boolean expired) {
        ShutdownTimer timer = ShutdownTimer.getInstance();
        if (expired) {
            // The timer text is cleared before the fade is posted.
            fragment.showTimer(null);
            // The same handler goes to the fade, and all of it runs on the main looper.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new ActionRunnable(fragment, controller, new float[] {1.0f}, handler, FADE_OUT));
        } else if (timer.active) {
            // Clamped at zero, so a tick past the deadline shows 00:00, never a negative time. For
            // example, 90500 ms left gives 90 s, shown as "01:30".
            long left = Math.max(0L, timer.deadlineMillis - System.currentTimeMillis());
            fragment.showTimer(DateUtils.formatElapsedTime(left / 1000));
        } else {
            fragment.showTimer(null);
        }
    }
}
