// Compile-only stand-in for media3-ui's PlayerControlViewLayoutManager (a library internal); no job runs through it.
package app.ui.player;

import android.animation.ValueAnimator;
import android.view.View;

public class v_2 {
    public View a;
    public View c;
    public View d;
    public View i;
    public View k;
    public boolean A;
    public ValueAnimator q;
    public ValueAnimator r;

    public static int c(View view) {
        return 0;
    }

    public void g() {
    }
}
