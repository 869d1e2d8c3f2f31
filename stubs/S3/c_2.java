// Compile-only stand-in for media3's MediaItem.Builder (a library internal); no job runs through it.
package S3;

public class c_2 {
    public mediaitem.DrmConfigurationBuilder drmConfiguration;
}
