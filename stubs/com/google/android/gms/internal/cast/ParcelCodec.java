// Compile-only stand-in for play-services-cast's internal parcel codec (zzc, a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

import android.os.Parcel;

public class ParcelCodec {
    public static void c(Parcel parcel, Object value) {}
}
