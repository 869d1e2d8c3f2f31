// Compile-only stand-in for an unidentified media3 event dispatcher (a library internal); no job runs through it.
package player;

import event.QueuedEvent;

public class Dispatcher {
    public void dispatch(QueuedEvent event) {
    }
}
