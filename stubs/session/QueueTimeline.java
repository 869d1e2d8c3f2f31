// Compile-only stand-in for media3's QueueTimeline (a library internal); no job runs through it.
package session;

public class QueueTimeline {
    public static QueueTimeline DEFAULT;
}
