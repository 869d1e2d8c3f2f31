// Compile-only stand-in for media3-ui's PlayerControlView.TrackInformation and the Tracks.Group it holds (a library internal); no job runs through it.
package app.ui.player;

import androidx.media3.common.TrackGroup;

public class TrackInformation {
    public Group trackGroup;
    public int trackIndex;
    public String trackName;

    public static class Group {
        public TrackGroup mediaTrackGroup;
        public boolean[] trackSelected;
    }
}
