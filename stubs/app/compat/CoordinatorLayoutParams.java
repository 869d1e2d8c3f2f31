// Compile-only stand-in for androidx.coordinatorlayout's CoordinatorLayout.LayoutParams hidden mBehavior (a library internal); no job runs through it.
package app.compat;

import android.view.ViewGroup;

import standin.androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CoordinatorLayoutParams extends ViewGroup.LayoutParams {
    public CoordinatorLayout.Behavior behavior;

    public CoordinatorLayoutParams(int width, int height) {
        super(width, height);
    }
}
