package app.util;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

/**
 * Lifecycle callback that also receives dialog cancel events, both left to subclasses.
 */
public abstract class DialogLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    // LifecycleCallback's only constructor takes the fragment that hosts the callback.
    protected DialogLifecycleCallback(LifecycleFragment fragment) {
        super(fragment);
    }
}
