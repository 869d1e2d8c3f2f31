// Compile-only stand-in for a play-services-cast-framework internal value type (a library internal); no job runs through it.
package mediaitem;

public class CastMediaItem {
}
