// Compile-only stand-in for play-services-cast's internal binder proxy base (zza, a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

import android.os.Parcel;

public class BaseProxy {
    public Parcel l0() {
        return null;
    }

    public void S1(Parcel data, int code) {}
}
