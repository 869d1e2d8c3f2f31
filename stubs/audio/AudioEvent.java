// Compile-only stand-in for a media3 audio renderer event value (a library internal); no job runs through it.
package audio;

public class AudioEvent {
}
