// Compile-only stand-in for androidx.fragment's DefaultSpecialEffectsController animation listener (a library internal); no job runs through it.
package androidx.fragment.app;

import android.view.ViewGroup;

public class AnimationEndListener {
    public ViewGroup container;
}
