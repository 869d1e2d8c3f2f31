// Compile-only stand-in for a media3 BackgroundThreadStateHandler posted lambda (a library internal); no job runs through it.
package r0;

public class c_2 implements Runnable {
    public c_2(container.ReorderingSeiMessageQueue holder, Integer value, int kind) {
    }

    public void run() {
    }
}
