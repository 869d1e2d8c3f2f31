// Compile-only stand-in for AppCompat's AppCompatDelegateImpl (a library internal); no job runs through it.
package delegate;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.ViewPropertyAnimatorCompat;

public class ActivityDelegate {
    public Object actionModePopup;
    public Window window;
    public Runnable showPopupRunnable;
    public View actionModeView;
    public ViewPropertyAnimatorCompat fadeAnimator;
    public Object actionMode;
    public ViewGroup subDecor;

    public void onActionModeFinished() {
    }
}
