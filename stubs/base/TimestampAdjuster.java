// Compile-only stand-in for media3's TimestampAdjuster (a library internal); no job runs through it.
package base;

public class TimestampAdjuster {
    public long b;
    public long c;

    public long d() {
        return 0;
    }

    public long b(long pts90Khz) {
        return 0;
    }
}
