// Compile-only stand-in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks (a library internal); no job runs through it.
package corecompat;

import android.app.Application;

public abstract class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object activity;
}
