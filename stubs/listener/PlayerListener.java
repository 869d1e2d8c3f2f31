// Compile-only stand-in for media3's AudioRendererEventListener / VideoRendererEventListener (a library internal); no job runs through it.
package listener;

import media.MediaEvent;

public interface PlayerListener {
    void onEvent(MediaEvent event);

    void onError(Exception error);

    void onMessage(String message);
}
