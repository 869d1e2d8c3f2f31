// Compile-only stand-in for media3-ui's PlayerControlView.TrackInformation and the Tracks.Group it holds (a library internal); no job runs through it.
package app.ui.player;

import o0.f0_2;

public class p_2 {
    public Group a;
    public int b;
    public String c;

    public static class Group {
        public f0_2 b;
        public boolean[] e;
    }
}
