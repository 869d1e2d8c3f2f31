// Compile-only stand-in for media3's SlidingPercentile (a library internal); no job runs through it.
package N0;

import java.util.List;

public class r_2 {
    public List samples;
    public int currentSortOrder;
    public int nextSampleIndex;
    public int totalWeight;
}
