// Compile-only stand-in for androidx.core's ContentInfoCompat.BuilderCompat (a library internal); no job runs through it.
package app.core;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoProvider {
    ContentInfoWrapper build2();

    void setExtras(Bundle extras);

    void setLinkUri(Uri linkUri);

    void setFlags(int flags);
}
