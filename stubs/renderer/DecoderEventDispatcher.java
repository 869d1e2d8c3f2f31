// Compile-only stand-in for media3's AudioRendererEventListener.EventDispatcher (a library internal); no job runs through it.
package renderer;

public class DecoderEventDispatcher {
    public Object listener;
}
