// Compile-only stand-in for media3's AudioRendererEventListener (a library internal); no job runs through it.
package audiooutput;

import androidx.media3.common.Format;

import player.PlaybackInfo;

public interface AudioEventListener {
    void onInputFormatChanged(Format format, PlaybackInfo decoderReuseEvaluation);
}
