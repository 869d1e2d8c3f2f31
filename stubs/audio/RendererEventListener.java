// Compile-only stand-in for media3's AudioRendererEventListener (a library internal); no job runs through it.
package audio;

public interface RendererEventListener {
    void onDecoderReleased(String decoderName);
}
