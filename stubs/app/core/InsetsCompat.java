// Compile-only stand-in for androidx.core's WindowInsetsCompat as CoordinatorLayout reads it (a library internal); no job runs through it.
package app.core;

public class InsetsCompat {
    public InsetsSnapshot impl;

    public int getTopInset() {
        // Always 0 here; the real insets give the window's top inset.
        return 0;
    }
}
