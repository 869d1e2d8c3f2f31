// Compile-only stand-in for media3's MediaItem.DrmConfiguration.Builder (a library internal); no job runs through it.
package mediaitem;

public class DrmConfigurationBuilder {
    public android.net.Uri b;
    public com.google.common.collect.ImmutableMap c;

    public DrmConfigurationBuilder(java.util.UUID scheme) {
    }
}
