// Compile-only stand-in for androidx.media's MediaMetadataCompat hidden members (mMetadataFwk, the Parcel constructor); no job runs through it.
package standin.android.support.v4.media;

import android.media.MediaMetadata;
import android.os.Parcel;
import android.os.Parcelable;

public class MediaMetadataCompat {
    public static Parcelable.Creator<MediaMetadataCompat> CREATOR;
    public MediaMetadata mMetadataFwk;

    /**
     * Reads nothing from parcel.
     */
    public MediaMetadataCompat(Parcel parcel) {
    }
}
