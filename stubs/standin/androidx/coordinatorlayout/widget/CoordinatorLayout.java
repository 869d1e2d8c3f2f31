// Compile-only stand-in for androidx.coordinatorlayout's CoordinatorLayout hidden members (mLastInsets, mDrawStatusBarBackground, Behavior; its insets listener is a library internal); no job runs through it.
package standin.androidx.coordinatorlayout.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.core.InsetsCompat;

public class CoordinatorLayout {
    public InsetsCompat mLastInsets;
    public boolean mDrawStatusBarBackground;

    public Drawable getBackground() {
        return null;
    }

    public void setWillNotDraw(boolean willNotDraw) {
    }

    /**
     * Always 0, not the child count.
     */
    public int getChildCount() {
        return 0;
    }

    public View getChildAt(int index) {
        return null;
    }

    public void requestLayout() {
    }

    public static class Behavior {
        public InsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View child, InsetsCompat insets) {
            return insets;
        }
    }
}
