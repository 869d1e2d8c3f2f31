// Compile-only stand-in for play-services-cast's internal equalizer settings parcelable (a library internal); no job runs through it.
package playback;

import android.os.Parcelable;

public class ReceiverDetail {
    public static Parcelable.Creator CREATOR;
}
