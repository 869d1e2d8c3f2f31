// Compile-only stand-in for Glide's FirstFrameWaiter OnDrawListener (a library internal); no job runs through it.
package com.bumptech.glide.manager;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Set;

public class FirstFrameDrawListener implements ViewTreeObserver.OnDrawListener {
    public Waiter g;
    public View f;

    public void onDraw() {
    }

    public static class Waiter {
        public boolean isFirstFrameSet;
        public Set pendingActivities;
    }
}
