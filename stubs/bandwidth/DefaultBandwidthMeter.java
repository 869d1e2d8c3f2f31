// Compile-only stand-in for media3's DefaultBandwidthMeter with its hidden members (a library internal); no job runs through it.
package bandwidth;

import android.content.Context;

public class DefaultBandwidthMeter {
    public int networkType;
    public boolean resetOnNetworkTypeChange;
    public String countryCode;
    public Context context;
    public long bitrateEstimate;
    public int streamCount;
    public long sampleStartTimeMs;
    public long sampleBytesTransferred;
    public long totalBytesTransferred;
    public long totalElapsedTimeMs;
    public SlidingPercentile slidingPercentile;

    public long getInitialBitrateEstimateForNetworkType(int networkType) {
        // Always 0 here, unlike media3's per-network estimate.
        return 0;
    }

    public void maybeNotifyBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
    }
}
