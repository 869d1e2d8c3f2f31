// Compile-only stand-in for mediarouter's route chooser dialog (a library internal); no job runs through it.
package androidx.mediarouter.app;

public class RouteChooserDialog {
    /**
     * Does nothing here; the library's dialog closes itself.
     */
    public void dismiss() {
    }
}
