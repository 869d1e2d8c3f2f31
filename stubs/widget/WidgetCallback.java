// Compile-only stand-in for androidx.cardview's CardViewDelegate (a library internal); no job runs through it.
package widget;

public interface WidgetCallback {
}
