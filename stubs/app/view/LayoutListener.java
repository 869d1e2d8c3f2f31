// Compile-only stand-in for androidx.core's OnApplyWindowInsetsListener as CoordinatorLayout uses it (a library internal); no job runs through it.
package app.view;

import android.view.View;

import app.core.InsetsCompat;

public interface LayoutListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
