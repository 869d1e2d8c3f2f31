// Compile-only stand-in for media3's ParsableByteArray (a library internal); no job runs through it.
package base;

public class ParsableByteArray {
    public int a() {
        return 0;
    }

    public byte[] a;
    public int b;
    public int c;

    public void H(int limit) {
    }

    public void K(int position) {
    }

    public void I(int limit, byte[] data) {
    }
}
