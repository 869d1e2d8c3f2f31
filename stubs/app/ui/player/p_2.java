// Compile-only stand-in for media3-ui's PlayerControlView.TrackInformation and the Tracks.Group it holds (a library internal); no job runs through it.
package app.ui.player;

import o0.f0_2;

public class p_2 {
    public Group trackGroup;
    public int trackIndex;
    public String trackName;

    public static class Group {
        public f0_2 mediaTrackGroup;
        public boolean[] trackSelected;
    }
}
