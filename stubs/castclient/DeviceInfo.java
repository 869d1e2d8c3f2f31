// Compile-only stand-in for play-services-cast's internal record in field 7 of DeviceStatus (its equalizer settings; a library internal); no job runs through it.
package castclient;

import android.os.Parcelable;

public class DeviceInfo {
    public static Parcelable.Creator CREATOR;
}
