// Compile-only stand-in for media3's ParsableByteArray (a library internal); no job runs through it.
package r0;

public class s_2 {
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
