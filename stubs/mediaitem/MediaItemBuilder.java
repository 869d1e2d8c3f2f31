// Compile-only stand-in for media3's MediaItem.Builder (a library internal); no job runs through it.
package mediaitem;

public class MediaItemBuilder {
    public o0.x_2 drmConfiguration;
}
