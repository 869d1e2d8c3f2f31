// Compile-only stand-in for media3-hls' HlsMediaPeriod holding its playlist tracker (a library internal); no job runs through it.
package stream;

import java.util.Map;

public class PlaylistSource {
    public Tracker tracker;

    public static class Tracker {
        public Map bundles;
    }
}
