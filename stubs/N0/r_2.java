// Compile-only stand-in for media3's SlidingPercentile (a library internal); no job runs through it.
package N0;

import java.util.List;

public class r_2 {
    public List a;
    public int c;
    public int d;
    public int e;
}
