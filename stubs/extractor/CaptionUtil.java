// Compile-only stand-in for media3's CeaUtil (a library internal); no job runs through it.
package extractor;

import util.ParsableBuffer;

public class CaptionUtil {
    public static void consume(long presentationTimeUs, ParsableBuffer seiBuffer, Object[] outputs) {
    }
}
