// Compile-only stand-in for play-services-cast's ApplicationMetadata (a library internal); no job runs through it.
package playback;

import android.os.Parcelable;

public class ReceiverMetadata {
    public static Parcelable.Creator CREATOR;
}
