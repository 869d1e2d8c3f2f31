// Compile-only stand-in for media3's Timeline.Period with its hidden positionInWindowUs (a library internal); no job runs through it.
package player;

public class TimelinePeriod {
    public long positionInWindowUs;
}
