// Compile-only stand-in for media3's Timeline.Period (a library internal); no job runs through it.
package mediamodel;

public class WindowInfo {
}
