// Compile-only stand-in for media3-ui's PlayerControlView.TrackInformation and the Tracks.Group it holds (a library internal); no job runs through it.
package app.ui.player;

import androidx.media3.common.TrackGroup;

public class p_2 {
    public Group a;
    public int b;
    public String c;

    public static class Group {
        public TrackGroup b;
        public boolean[] e;
    }
}
