// Compile-only stand-in for androidx.core's ContentInfoCompat.BuilderCompat31Impl (a library internal); no job runs through it.
package platform;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import view.ContentBuilder;
import view.ContentPayload;

public class PlatformContentBuilder implements ContentBuilder {
    public PlatformContentBuilder(ClipData clip, int source) {
    }

    @Override
    public void setLinkUri(Uri linkUri) {
    }

    @Override
    public void setExtras(Bundle extras) {
    }

    @Override
    public ContentPayload build() {
        return null;
    }
}
