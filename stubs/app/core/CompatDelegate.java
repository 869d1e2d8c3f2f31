// Compile-only stand-in for androidx.core's WindowInsetsControllerCompat.Impl (a library internal); no job runs through it.
package app.core;

public interface CompatDelegate {
}
