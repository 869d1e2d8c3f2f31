// Compile-only stand-in for a media3 BackgroundThreadStateHandler posted lambda (a library internal); no job runs through it.
package base;

public class StateUpdateTask implements Runnable {
    public StateUpdateTask(container.ReorderingSeiMessageQueue holder, Integer value, int kind) {
    }

    public void run() {
    }
}
