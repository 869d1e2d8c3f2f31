// Compile-only stand-in for media3's TrackGroup (a library internal); no job runs through it.
package o0;

public class f0_2 {
}
