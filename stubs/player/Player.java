// Compile-only stand-in for media3's Player (a library internal); no job runs through it.
package player;

public interface Player {
    boolean N0(int command);

    selection.TrackSelectionParameters v0();

    void y0(selection.TrackSelectionParameters parameters);
}
