/*
 * A future callback that logs how a custom command turned out, under the ControllerHost tag and
 * naming the action it was built with.
 */
package app.tempo.core;

import android.util.Log;

import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.FutureCallback;

/** Logs how the session answered a custom command (DispatchRunnable kind 5). */
public final class CommandResultLogger implements FutureCallback<SessionResult> {
    private static final String TAG = "ControllerHost";

    public final String action;

    public CommandResultLogger(String action) {
        this.action = action;
    }

    @Override
    public void onSuccess(SessionResult result) {
        // The result code is logged as a raw number, so an answer that refuses the command is
        // logged here too.
        Log.d(TAG, "Custom command " + action + " answered " + result.resultCode);
    }

    @Override
    public void onFailure(Throwable t) {
        Log.e(TAG, "Custom command " + action + " failed", t);
    }
}
