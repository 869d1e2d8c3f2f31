// Compile-only stand-in for androidx.fragment's SpecialEffectsController.Operation (a library internal); no job runs through it.
package androidx.fragment.app;

import android.view.View;

public class SpecialEffectsOperation {
    public int finalState;
    public FragmentRef fragment;

    public void cancel() {
    }

    /** Stands for the operation's Fragment (mView = its view). */
    public static class FragmentRef {
        public View mView;
    }
}
