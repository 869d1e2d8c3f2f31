// Compile-only stand-in for media3's DefaultTrackSelector track info (a library internal); no job runs through it.
package selection;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public class TrackCandidate {
    public TrackCandidate(int rendererIndex, TrackGroup group, int trackIndex, DefaultTrackSelector.Parameters parameters, int formatSupport) {
    }
}
