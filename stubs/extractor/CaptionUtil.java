// Compile-only stand-in for media3's CeaUtil (a library internal); no job runs through it.
package extractor;

import androidx.media3.common.util.ParsableByteArray;

public class CaptionUtil {
    public static void consume(long presentationTimeUs, ParsableByteArray seiBuffer, Object[] outputs) {
    }
}
