// Compile-only stand-in for media3's mediacodec.MediaCodecInfo (a library internal); no job runs through it.
package codec;

import androidx.media3.common.Format;

public class CodecInfo {
    public String mimeType;

    public boolean isFormatSupported(Format format, boolean checkPerformanceCapabilities) {
        return false;
    }

    public boolean isCompatible(Format format) {
        return false;
    }
}
