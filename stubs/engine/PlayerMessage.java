// Compile-only stand-in for media3's PlayerMessage (a library internal); no job runs through it.
package engine;

import androidx.media3.exoplayer.ExoPlaybackException;

public class PlayerMessage {
    public Target target;
    public int type;
    public Object payload;

    public void markAsProcessed(boolean isDelivered) {
    }

    public interface Target {
        void handleMessage(int messageType, Object message) throws ExoPlaybackException;
    }
}
