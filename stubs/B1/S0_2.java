// Compile-only stand-in for a media3-session MediaSessionLegacyStub lambda (a library internal); no job runs through it.
package B1;

public class S0_2 implements Runnable {
    public S0_2(Object owner, int index, Object items, Object controller, int kind) {
    }

    @Override
    public void run() {
    }
}
