// Compile-only stand-in for media3's mediacodec.MediaCodecInfo (a library internal); no job runs through it.
package codec;

import media.FormatInfo;

public class CodecInfo {
    public String mimeType;

    public boolean isFormatSupported(FormatInfo format, boolean checkPerformanceCapabilities) {
        return false;
    }

    public boolean isCompatible(FormatInfo format) {
        return false;
    }
}
