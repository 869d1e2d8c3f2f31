// Compile-only stand-in for media3-common's TrackGroup as HlsMediaPeriod merges it (a library internal here); no job runs through it.
package app.playback;

public class PlaybackItem {
}
