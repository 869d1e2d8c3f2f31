// Compile-only stand-in for media3's Format (a library internal); no job runs through it.
package o0;

public class p_2 {
    public String a;
    public String d;
    public int e;
    public String n;
    public java.util.List q;
    public long s;
    public int K;

    public p_2(o_2 builder) {}

    public o_2 a() {
        return null;
    }
}
