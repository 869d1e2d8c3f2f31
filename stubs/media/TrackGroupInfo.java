// Compile-only stand-in for media3's TrackGroup (a library internal); no job runs through it.
package media;

public class TrackGroupInfo {
    public int length;
}
