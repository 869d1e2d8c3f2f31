// Compile-only stand-in for media3's VideoRendererEventListener (a library internal); no job runs through it.
package video;

import androidx.media3.common.Format;

import player.PlaybackInfo;

public interface VideoEventListener {
    void onInputFormatChanged(Format format, PlaybackInfo decoderReuseEvaluation);
}
