// Compile-only stand-in for media3's PlayerInfo (a library internal); no job runs through it.
package session;

public class PlayerInfo {
    public static PlayerInfo DEFAULT;

    /**
     * Null here; media3 returns a copy with the timeline replaced.
     */
    public PlayerInfo copyWithTimeline(QueueTimeline timeline) {
        return null;
    }
}
