// Compile-only stand-in for media3's SlidingPercentile (a library internal); no job runs through it.
package bandwidth;

import java.util.List;

public class SlidingPercentile {
    public List samples;
    public int currentSortOrder;
    public int nextSampleIndex;
    public int totalWeight;
}
