// Compile-only stand-in for play-services-cast's LaunchOptions (a library internal); no job runs through it.
package playback;

import android.os.Parcelable;

public class LaunchSettings {
    public static Parcelable.Creator CREATOR;
}
