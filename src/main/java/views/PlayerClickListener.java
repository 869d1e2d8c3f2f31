package views;

import android.view.View;

import androidx.media3.session.MediaController;

import com.branelia.tempo.ui.fragment.PlayerControllerFragment;
import com.branelia.tempo.util.ShutdownTimer;

/** The player controls' buttons; kind 1, the sleep timer button, starts the sleep timer, or stops it while it runs. */
public class PlayerClickListener implements View.OnClickListener {
    // The sleep timer runs this long.
    private static final long SLEEP_MILLIS = 30 * 60 * 1000L;

    private final int kind;

    /** The buttons act on the timer the fragment's controller shares with the playback service. */
    public PlayerClickListener(PlayerControllerFragment fragment, MediaController controller, int kind) {
        // The fragment and the controller are not kept, so only kind decides what a click does.
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every kind but 1 does nothing here.
        if (kind != 1) {
            return;
        }
        ShutdownTimer timer = ShutdownTimer.getInstance();
        // A start runs SLEEP_MILLIS, which is 30 × 60 × 1000 = 1,800,000 ms.
        if (timer.active) {
            timer.cancel();
        } else {
            // util/TaskRunnable kind 1 ticks each second until the deadline.
            timer.start(SLEEP_MILLIS);
        }
        // Telling the listener with expired false makes the button show the time left at once, or
        // clear after a cancel.
        if (timer.listener != null) {
            timer.listener.onTimerUpdate(false);
        }
    }
}
