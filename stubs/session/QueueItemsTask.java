// Compile-only stand-in for a media3-session MediaSessionLegacyStub lambda (a library internal); no job runs through it.
package session;

public class QueueItemsTask implements Runnable {
    public QueueItemsTask(Object owner, int index, Object items, Object controller, int kind) {
    }

    @Override
    public void run() {
    }
}
