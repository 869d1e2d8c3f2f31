// Compile-only stand-in for media3's MediaCodecInfo (a library internal); no job runs through it.
package codec;

import android.media.MediaCodecInfo;

public class DecoderInfo {
    public MediaCodecInfo.CodecCapabilities mediaCodecInfo;
}
