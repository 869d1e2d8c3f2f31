// Compile-only stand-in for androidx.core's ContentInfoCompat.Compat (a library internal); no job runs through it.
package app.core;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    int getFlags2();

    ClipData getClip2();

    int getSource2();

    ContentInfo getContentInfo();
}
