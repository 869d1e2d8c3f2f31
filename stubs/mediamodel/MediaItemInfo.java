// Compile-only stand-in for media3's MediaItem as the legacy browser stub passes it (a library internal); no job runs through it.
package mediamodel;

public class MediaItemInfo {
}
