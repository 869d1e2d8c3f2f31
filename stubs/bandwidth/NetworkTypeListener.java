// Compile-only stand-in for media3's DefaultBandwidthMeter network-type listener (a library internal); no job runs through it.
package bandwidth;

public class NetworkTypeListener {
    public DefaultBandwidthMeter bandwidthMeter;
}
