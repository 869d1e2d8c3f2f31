// Compile-only stand-in for media3-session's legacy MediaSessionCompat.Token (androidx.media3.session.legacy, a library internal); no job runs through it.
package media;

public class MediaSessionWrapper {
}
