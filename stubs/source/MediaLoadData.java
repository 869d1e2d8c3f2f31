// Compile-only stand-in for media3's MediaLoadData (a library internal); no job runs through it.
package source;

public class MediaLoadData {
    public MediaLoadData(int dataType, int trackType, mediaformat.Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
    }
}
