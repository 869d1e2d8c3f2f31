// Compile-only stand-in for media3's MediaSession as MediaSessionService's notification update passes it (a library internal); no job runs through it.
package session;

public class MediaSessionHandle {
}
