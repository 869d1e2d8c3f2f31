// Compile-only stand-in for a media3 ListenerSet.Event lambda (a library internal); no job runs through it.
package analytics;

public class ListenerEvent {
    public ListenerEvent(int kind) {
    }
}
