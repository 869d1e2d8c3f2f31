// Compile-only stand-in for a media3 renderer event value (a library internal); no job runs through it.
package media;

public class MediaEvent {
}
