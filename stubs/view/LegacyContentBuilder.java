// Compile-only stand-in for androidx.core's ContentInfoCompat.BuilderCompatImpl (a library internal); no job runs through it.
package view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class LegacyContentBuilder implements ContentBuilder {
    public ClipData clip;
    public int source;

    @Override
    public void setLinkUri(Uri linkUri) {
    }

    @Override
    public void setExtras(Bundle extras) {
    }

    /**
     * Null; androidx.core builds one.
     */
    @Override
    public androidx.core.view.ContentInfoCompat build() {
        return null;
    }
}
