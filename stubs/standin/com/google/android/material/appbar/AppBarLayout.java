// Compile-only stand-in for Material's AppBarLayout hidden members (liftOnScroll, shouldLift, setLiftedState, BaseBehavior internals; a library internal); no job runs through it.
package standin.com.google.android.material.appbar;

import android.content.Context;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import behavior.ScrollingAppBarBehavior;

public class AppBarLayout extends View {
    public boolean liftOnScroll;

    public AppBarLayout(Context context) {
        super(context);
    }

    public boolean shouldLift(View target) {
        return false;
    }

    /**
     * Always false; Material reports whether lifted state changed.
     */
    public boolean setLiftedState(boolean lifted) {
        return false;
    }

    public static class BaseBehavior extends ScrollingAppBarBehavior {
        public void snapToChildIfNeeded(CoordinatorLayout coordinatorLayout, AppBarLayout abl) {
        }

        public static View findFirstScrollingChild(CoordinatorLayout coordinatorLayout) {
            return null;
        }
    }
}
