// Compile-only stand-in for the media3 value (Rating or media item list) that MediaSessionImpl hands its callback (a library internal); no job runs through it.
package media;

public class MediaEntry {
}
