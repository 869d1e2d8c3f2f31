// Compile-only stand-in for media3's MediaItem.DrmConfiguration (a library internal); no job runs through it.
package mediaitem;

public class DrmConfiguration {
    public DrmConfiguration(mediaitem.DrmConfigurationBuilder builder) {
    }

    public mediaitem.DrmConfigurationBuilder a() {
        return null;
    }
}
