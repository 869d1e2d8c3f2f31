// Compile-only stand-in for media3-ui's PlayerControlViewLayoutManager layout runnables (a library internal); no job runs through it.
package app.ui.player;

public class LayoutUpdateRunnable implements Runnable {
    public LayoutUpdateRunnable(PlayerControlViewLayoutManager layoutManager, int kind) {
    }

    @Override
    public void run() {
    }
}
