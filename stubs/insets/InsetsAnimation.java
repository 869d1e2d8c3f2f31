// Compile-only stand-in for androidx.core's WindowInsetsAnimationCompat (a library internal here); no job runs through it.
package insets;

public class InsetsAnimation {
}
