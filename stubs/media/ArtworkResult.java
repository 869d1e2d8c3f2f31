// Compile-only stand-in for androidx.media's MediaBrowserCompat.MediaItem (a library internal); no job runs through it.
package media;

public class ArtworkResult {
}
