// Compile-only stand-in for media3-ui's PlayerControlViewLayoutManager (a library internal); no job runs through it.
package app.ui.player;

import android.animation.ValueAnimator;
import android.view.View;

public class PlayerControlViewLayoutManager {
    public View playerControlView;
    public View centerControls;
    public View bottomBar;
    public View timeView;
    public View overflowShowButton;
    public boolean isMinimalMode;
    public ValueAnimator overflowShowAnimator;
    public ValueAnimator overflowHideAnimator;

    public static int getWidthWithMargins(View view) {
        // Always 0 here; media3 adds width and margins.
        return 0;
    }

    public void resetHideCallbacks() {
    }
}
