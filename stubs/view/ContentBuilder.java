// Compile-only stand-in for androidx.core's ContentInfoCompat.BuilderCompat (a library internal); no job runs through it.
package view;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    androidx.core.view.ContentInfoCompat build();
}
