// Compile-only stand-in for media3's DefaultBandwidthMeter network-type listener (a library internal); no job runs through it.
package N0;

public class g {
    public h_2 a;
}
