// Compile-only stand-in for media3's MediaLoadData (a library internal); no job runs through it.
package J0;

public class z_2 {
    public z_2(int dataType, int trackType, mediaformat.Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
    }
}
