// Compile-only stand-in for media3's AudioRendererEventListener.EventDispatcher (a library internal); no job runs through it.
package audio;

public class AudioEventDispatcher {
    public Object listener;
}
