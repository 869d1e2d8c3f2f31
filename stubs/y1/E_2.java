// Compile-only stand-in for media3's TsPayloadReader.TrackIdGenerator (a library internal); no job runs through it.
package y1;

public class E_2 {
    public int d;
    public String e;

    public void a() {}

    public void b() {}
}
