// Compile-only stand-in for media3's DefaultTrackSelector track info (a library internal); no job runs through it.
package selection;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import media.TrackGroupInfo;

public class TrackCandidate {
    public TrackCandidate(int rendererIndex, TrackGroupInfo group, int trackIndex, DefaultTrackSelector.Parameters parameters, int formatSupport) {
    }
}
