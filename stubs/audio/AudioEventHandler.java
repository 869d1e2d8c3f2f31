// Compile-only stand-in for media3's AudioRendererEventListener as its EventDispatcher calls it (a library internal); no job runs through it.
package audio;

public interface AudioEventHandler {
    void handleEvent(AudioEvent event);
}
