// Compile-only stand-in for media3's MediaItem.DrmConfiguration.Builder (a library internal); no job runs through it.
package o0;

public class x_2 {
    public android.net.Uri b;
    public com.google.common.collect.ImmutableMap c;

    public x_2(java.util.UUID scheme) {
    }
}
