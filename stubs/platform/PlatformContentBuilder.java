// Compile-only stand-in for androidx.core's ContentInfoCompat.BuilderCompat31Impl (a library internal); no job runs through it.
package platform;

import android.content.ClipData;

import view.LegacyContentBuilder;

public class PlatformContentBuilder extends LegacyContentBuilder {
    public PlatformContentBuilder(ClipData clip, int source) {
    }
}
