// Compile-only stand-in for media3's ExoPlayerImplInternal.PlaybackInfoUpdate (a library internal); no job runs through it.
package support;

public class PlaybackInfoUpdate {
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public Object playbackInfo;
}
