// Compile-only stand-in for media3's MediaCodecUtil.getAlternativeCodecMimeType (a library internal); no job runs through it.
package codec;

import media.FormatInfo;

public class CodecUtil {
    public static String alternativeMimeType(FormatInfo format) {
        return null;
    }
}
