// Compile-only stand-in for media3's AudioRendererEventListener (a library internal); no job runs through it.
package audiooutput;

import androidx.media3.common.Format;

import androidx.media3.exoplayer.DecoderReuseEvaluation;

import audio.AudioEvent;

public interface AudioEventListener {
    void onInputFormatChanged(Format format, DecoderReuseEvaluation decoderReuseEvaluation);

    void handleEvent(AudioEvent event);
}
