// Compile-only stand-in for androidx.core's WindowInsetsCompat.Impl (a library internal); no job runs through it.
package app.core;

public class InsetsSnapshot {
    public boolean isConsumed() {
        return false;
    }
}
