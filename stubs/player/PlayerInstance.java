// Compile-only stand-in for media3's Player as MediaPeriodQueueTracker reads it (a library internal); no job runs through it.
package player;

public class PlayerInstance {
    public Object getCurrentTimeline() {
        return null;
    }
}
