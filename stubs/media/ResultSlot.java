// Compile-only stand-in for androidx.media's MediaBrowserServiceCompat.Result (a library internal); no job runs through it.
package media;

public class ResultSlot {
    public void set(Object result) {
    }
}
