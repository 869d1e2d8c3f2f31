// Compile-only stand-in for media3-ui's PlayerControlViewLayoutManager layout runnables (a library internal); no job runs through it.
package app.ui.player;

public class r_2 implements Runnable {
    public r_2(v_2 layoutManager, int kind) {
    }

    @Override
    public void run() {
    }
}
