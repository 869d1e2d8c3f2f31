// Compile-only stand-in for media3's CuesWithTiming (a library internal); no job runs through it.
package subtitle;

import java.util.List;

public class CueGroup {
    public CueGroup(long startTimeUs, long durationUs, List cues) {
    }
}
