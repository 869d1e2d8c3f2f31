// Compile-only stand-in for a play-services-cast-framework parcelable held by CastOptions (a library internal); no job runs through it.
package app.parcel;

import android.os.Parcelable;

public class SessionPrimaryExtras {
    public static Parcelable.Creator CREATOR;
}
