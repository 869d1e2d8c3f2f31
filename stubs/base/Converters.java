// Compile-only stand-in for media3-hls' HlsMediaPeriod callback holder (a library internal); no job runs through it.
package base;

public class Converters {
    public Object source;
}
