// Compile-only stand-in for Material's HeaderBehavior (a library internal); no job runs through it.
package behavior;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ScrollingAppBarBehavior {
    public OverScroller scroller;

    public int setHeaderTopBottomOffset(CoordinatorLayout parent, View header, int newOffset) {
        return 0;
    }
}
