// Compile-only stand-in for media3's AudioRendererEventListener (a library internal); no job runs through it.
package audiooutput;

import mediamodel.Format;

import androidx.media3.exoplayer.DecoderReuseEvaluation;

public interface AudioEventListener {
    void onInputFormatChanged(Format format, DecoderReuseEvaluation decoderReuseEvaluation);
}
