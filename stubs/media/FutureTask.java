// Compile-only stand-in for the API outlines in media3's MediaCodecPerformancePointCoverageProvider (a library internal); no job runs through it.
package media;

import android.media.MediaCodecInfo;

public class FutureTask {
    public static void prepare() {
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint() {
        return null;
    }
}
