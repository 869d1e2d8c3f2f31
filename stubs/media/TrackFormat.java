// Compile-only stand-in for media3's Format as the DRM pre-acquire lambda passes it (a library internal); no job runs through it.
package media;

public class TrackFormat {
}
