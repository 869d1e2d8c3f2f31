// Compile-only stand-in for media3 lambdas (MediaSessionImpl call-with-controller, EventDispatcher event delivery; library internals); no job runs through it.
package A0;

public class f_2 implements Runnable {
    public f_2(Object first, Object second, Object third) {
    }

    public f_2(Object first, Object second, int kind) {
    }

    @Override
    public void run() {
    }
}
