// Compile-only stand-in for media3's DefaultTrackSelector track info (a library internal); no job runs through it.
package selection;

import media.TrackGroupInfo;

public class TrackCandidate {
    public TrackCandidate(int rendererIndex, TrackGroupInfo group, int trackIndex, SelectionParameters parameters, int formatSupport) {
    }
}
