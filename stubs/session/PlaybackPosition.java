// Compile-only stand-in for media3-session's SessionPositionInfo (a library internal); no job runs through it.
package session;

public class PlaybackPosition {
    public long eventTimeMs;
}
