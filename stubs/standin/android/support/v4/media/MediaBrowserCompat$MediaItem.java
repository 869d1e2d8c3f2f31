// Compile-only stand-in for androidx.media's MediaBrowserCompat.MediaItem hidden Parcel constructor, under the binary name the file imports (a library internal); no job runs through it.
package standin.android.support.v4.media;

import android.os.Parcel;

public class MediaBrowserCompat$MediaItem {
    public MediaBrowserCompat$MediaItem(Parcel parcel) {
    }
}
