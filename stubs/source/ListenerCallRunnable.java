// Compile-only stand-in for media3 lambdas (MediaSessionImpl call-with-controller, EventDispatcher event delivery; library internals); no job runs through it.
package source;

public class ListenerCallRunnable implements Runnable {
    public ListenerCallRunnable(Object first, Object second, Object third) {
    }

    public ListenerCallRunnable(Object first, Object second, int kind) {
    }

    @Override
    public void run() {
    }
}
