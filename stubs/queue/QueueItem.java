// Compile-only stand-in for media3's MediaSource.MediaPeriodId (a library internal); no job runs through it.
package queue;

public class QueueItem {
    public Object periodUid;
    public int windowIndex;
    public int adGroupIndex;
    public int position;
}
