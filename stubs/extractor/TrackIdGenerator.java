// Compile-only stand-in for media3's TsPayloadReader.TrackIdGenerator (a library internal); no job runs through it.
package extractor;

public class TrackIdGenerator {
    public int d;
    public String e;

    public void a() {}

    public void b() {}
}
