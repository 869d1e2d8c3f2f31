// Compile-only stand-in for media3's ExoPlayerImpl with its hidden members (a library internal); no job runs through it.
package engine;

import android.content.Context;

import java.util.List;

import androidx.media3.common.Timeline;

public class PlayerImpl {
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public PlaybackInfo playbackInfo;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public List mediaSourceHolders;
    public Timeline.Period period;
    public Context applicationContext;
    public container.ReorderingSeiMessageQueue audioSessionIdState;

    public void updatePlaybackInfo(PlaybackInfo playbackInfo, int timelineChangeReason, boolean positionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
    }
}
