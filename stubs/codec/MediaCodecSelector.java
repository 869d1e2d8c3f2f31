// Compile-only stand-in for media3's MediaCodecUtil.getDecoderInfosSoftMatch (a library internal); no job runs through it.
package codec;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import collect.FrozenListImpl;
import mediaformat.Format;

public class MediaCodecSelector {
    /**
     * Null here; media3 returns a list, possibly empty.
     */
    public static FrozenListImpl getDecoderInfos(androidx.media3.exoplayer.mediacodec.MediaCodecSelector selector, Format format, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        return null;
    }
}
