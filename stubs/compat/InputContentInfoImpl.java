// Compile-only stand-in for androidx.core's InputContentInfoCompat.InputContentInfoCompatImpl (a library internal); no job runs through it.
package compat;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoImpl {
    void requestPermission();

    Object unwrap();

    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();
}
