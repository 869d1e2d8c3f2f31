// Compile-only stand-in for media3's MediaSource.MediaPeriodId (a library internal); no job runs through it.
package source;

public class PeriodId {
    public Object periodUid;

    public boolean isAd() {
        return false;
    }
}
