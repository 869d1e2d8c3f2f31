// Compile-only stand-in for androidx.media's MediaSessionCompat.Token (a library internal); no job runs through it.
package media;

public class MediaSessionWrapper {
}
