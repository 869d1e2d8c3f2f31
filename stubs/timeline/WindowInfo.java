// Compile-only stand-in for media3's Timeline.Period (a library internal); no job runs through it.
package timeline;

public class WindowInfo {
    public long positionInWindowUs;

    public int getAdGroupIndexAfterPosition(long positionUs) {
        return 0;
    }
}
